/*
 * Callbacks to the owner of the no-connection screen; the presenter calls onConnectionRestored.
 */
package br.com.fs.fsuicomponents.feature.noconnection

interface NoConnectionListener {
    fun onConnectionRestored()
    fun onConnectionDismissed()
}
