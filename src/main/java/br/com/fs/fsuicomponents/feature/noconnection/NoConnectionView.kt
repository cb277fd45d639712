/*
 * Presenter calls setup, then showNoConnection; network broadcasts call
 * onConnectionCheckRequested.
 */
package br.com.fs.fsuicomponents.feature.noconnection

interface NoConnectionView {
    fun setup(carrier: String, product: String)
    fun showNoConnection()
    fun onConnectionCheckRequested()
}
