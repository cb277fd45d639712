/*
 * attach shows the screen and starts watching the network; the other two test connectivity.
 */
package br.com.fs.fsuicomponents.feature.noconnection

interface NoConnectionPresenter {
    fun attach()
    fun onRetryClicked()
    fun checkConnection()
}
