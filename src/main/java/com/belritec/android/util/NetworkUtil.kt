/*
 * Tracks whether the device has a usable network by combining two sources that write the same two
 * flags: a broadcast listener registered on the application, which can only mark the network as
 * lost, and a connectivity callback for internet-capable Wi-Fi or cellular networks, which marks
 * it as available or lost. Registration happens in the constructor, so creating an instance starts
 * tracking at once, and removeListener later unregisters the network callback.
 */
package com.belritec.android.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.belritec.android.config.BelritecApplication
import com.belritec.android.listener.ConnectivityReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkUtil(val app: BelritecApplication) : ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Set true by any loss report and cleared only by onAvailable; starts false.
     */
    var isNetworkDisconnectedBefore = false
        private set
    /**
     * Starts false and stays false until the callback first reports an available network, so a
     * fresh instance reads as offline.
     */
    var isNetworkConnected = false
        private set

    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // onAvailable and onLost both apply their updates through the main dispatcher, so the
            // updates take effect in callback order. A read right after either callback may still
            // see the old values.
            CoroutineScope(Dispatchers.Main).launch {
                isNetworkDisconnectedBefore = false
                isNetworkConnected = true
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            CoroutineScope(Dispatchers.Main).launch {
                isNetworkDisconnectedBefore = true
                isNetworkConnected = false
            }
        }
    }

    init {
        app.setConnectivityListener(this)
        app.registerReceiver(
            BelritecApplication.getInstance(app).connectionReceiver,
            BelritecApplication.getInstance(app).connectionIntentFilter
        )
        // Transport types added here are alternatives: a network matches when it offers internet
        // and is either Wi-Fi or cellular.
        val builder = NetworkRequest.Builder()
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        (ContextCompat.getSystemService(
            app,
            ConnectivityManager::class.java
        ) as ConnectivityManager).registerNetworkCallback(
            builder.build(),
            networkCallback
        )
    }

    /**
     * Unregisters only the network callback that init registered on this instance.
     */
    fun removeListener() {
        (ContextCompat.getSystemService(
            app,
            ConnectivityManager::class.java
        ) as ConnectivityManager).unregisterNetworkCallback(
            networkCallback
        )
    }

    /**
     * A true report is ignored, so only onAvailable can mark the network as connected again; a
     * false report updates the flags immediately, without going through the main dispatcher.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected == false) {
            isNetworkDisconnectedBefore = true
            isNetworkConnected = false
        }
    }

}
