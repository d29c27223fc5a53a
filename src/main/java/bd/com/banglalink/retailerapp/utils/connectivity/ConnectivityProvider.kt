/*
 * A connectivity interface with one implementation, which createProvider returns.
 * NetworkCallbackProvider keeps one ConnectivityManager callback registered while it has at least
 * one listener. On each callback it re-reads networkState on the main thread and passes the state
 * to every listener. A newly added listener receives the current state immediately.
 */
package bd.com.banglalink.retailerapp.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Tells its listeners when the device gains or loses a network, and whether that network reaches
 * the internet.
 */
interface ConnectivityProvider {
    interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    fun addListener(listener: ConnectivityStateListener)
    fun removeListener(listener: ConnectivityStateListener)

    val networkState: NetworkState

    sealed class NetworkState {
        /** True when connected to a network that reaches the internet. */
        fun hasInternet(): Boolean = (this as? ConnectedState)?.hasInternet == true

        object NotConnectedState : NetworkState()
        class ConnectedState(val hasInternet: Boolean) : NetworkState()
    }

    companion object {
        fun createProvider(context: Context): ConnectivityProvider =
            NetworkCallbackProvider(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }
}

private class NetworkCallbackProvider(private val cm: ConnectivityManager) : ConnectivityProvider {
    /**
     * Network callbacks do not arrive on the main thread; posting through this handler makes
     * listeners run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A set, so adding the same listener twice keeps a single entry and does not change the count
     * used for registration.
     */
    private val listeners = mutableSetOf<ConnectivityProvider.ConnectivityStateListener>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // The changed network is not passed along; dispatch re-reads the state of the active
        // network instead.
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = dispatch()
        override fun onLost(network: Network) = dispatch()
    }

    @Suppress("DEPRECATION")
    override val networkState: ConnectivityProvider.NetworkState
        get() {
            // Below API M, a connected active network is reported as having internet access,
            // without checking capabilities.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return if (cm.activeNetworkInfo?.isConnected == true) ConnectivityProvider.NetworkState.ConnectedState(true)
                else ConnectivityProvider.NetworkState.NotConnectedState
            }
            // When there are no capabilities for the active network, the state is
            // NotConnectedState.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                ?: return ConnectivityProvider.NetworkState.NotConnectedState
            return ConnectivityProvider.NetworkState.ConnectedState(
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            )
        }

    private fun dispatch() {
        handler.post {
            val state = networkState
            // Iterates over a copy, so a listener that removes itself during the callback does not
            // disturb the loop.
            listeners.toList().forEach { it.onStateChange(state) }
        }
    }

    override fun addListener(listener: ConnectivityProvider.ConnectivityStateListener) {
        listeners.add(listener)
        // The new listener gets the current state at once, on the caller's thread.
        listener.onStateChange(networkState)
        // Registers the callback only when the first listener arrives. A second listener brings
        // the size to 2, so it does not register again.
        if (listeners.size == 1) cm.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    }

    override fun removeListener(listener: ConnectivityProvider.ConnectivityStateListener) {
        // Unregisters only when the listener was actually removed and it was the last one;
        // removing an unknown listener does nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) cm.unregisterNetworkCallback(callback)
    }
}
