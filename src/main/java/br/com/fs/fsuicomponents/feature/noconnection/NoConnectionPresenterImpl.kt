/*
 * attach sets up and shows the view, then registers a receiver for connectivity broadcasts. Each
 * broadcast only calls the view's onConnectionCheckRequested. A check that finds a connected
 * network unregisters the receiver once, guarded by watchingNetwork, and then tells the listener.
 * A check that finds no connection does nothing.
 */
package br.com.fs.fsuicomponents.feature.noconnection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import br.com.fs.fslogin.login.provider.LoginProvider

/**
 * Shows the screen for the logged-in carrier and product, and reports the connection restored when a
 * retry or a network change finds the device connected.
 */
class NoConnectionPresenterImpl(
    private val context: Context,
    private val view: NoConnectionView,
    private val listener: NoConnectionListener
) : NoConnectionPresenter {

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            view.onConnectionCheckRequested()
        }
    }
    /**
     * Stops a second successful check, or one made before attach, from unregistering a receiver
     * that is not registered; that call throws IllegalArgumentException.
     */
    private var watchingNetwork = false

    override fun attach() {
        // A null carrier or product is passed to the view as an empty string.
        view.setup(LoginProvider.getCarrier().orEmpty(), LoginProvider.getProduct().orEmpty())
        view.showNoConnection()
        context.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        watchingNetwork = true
    }

    override fun onRetryClicked() {
        checkConnection()
    }

    override fun checkConnection() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as not connected.
        if (connectivity.activeNetworkInfo?.isConnected == true) {
            if (watchingNetwork) {
                context.unregisterReceiver(networkReceiver)
                watchingNetwork = false
            }
            listener.onConnectionRestored()
        }
    }
}
