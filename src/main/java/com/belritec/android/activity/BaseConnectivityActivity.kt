/*
 * Tracks loss and return of network access for activities and passes these to subclass hooks.
 * Between onResume and onPause it listens on two channels: the application's connection receiver,
 * which reports through onNetworkConnectionChanged, and a NetworkCallback for internet-capable
 * Wi‑Fi or cellular networks. A loss on either channel sets isDisconnectedBefore. The next
 * onAvailable then passes true to onNetworkConnectedAndRefresh and clears the flag.
 */
package com.belritec.android.activity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.belritec.android.config.BelritecApplication
import com.belritec.android.listener.ConnectivityReceiver
import com.belritec.student.core.activity.base.CoreBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

open class BaseConnectivityActivity : CoreBaseActivity(), ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Set on every reported loss, and cleared on the main thread just after the reconnect hook has
     * read it.
     */
    var isDisconnectedBefore: Boolean = false

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Connected events from the receiver are ignored; reconnection is reported only through
        // networkCallback.onAvailable.
        if (!isConnected) {
            isDisconnectedBefore = true
            onNetworkLost()
        }
    }

    /**
     * Does nothing by default; the argument is true only when a loss was reported since the last
     * reconnect.
     */
    open fun onNetworkConnectedAndRefresh(allowRefreshData: Boolean) {}

    override fun onPause() {
        super.onPause()

        // unregisterReceiver throws if the receiver is not registered; any exception here is
        // logged rather than rethrown.
        try {
            unregisterReceiver(BelritecApplication.getInstance(this).connectionReceiver)
            ContextCompat.getSystemService(this, ConnectivityManager::class.java)!!
                .unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()

        BelritecApplication.getInstance(this).setConnectivityListener(this)
        // Added transport types are alternatives, so a network matches if it has internet and
        // either Wi‑Fi or cellular.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        ContextCompat.getSystemService(this, ConnectivityManager::class.java)!!
            .registerNetworkCallback(networkRequest, networkCallback)
        registerReceiver(BelritecApplication.getInstance(this).connectionReceiver, BelritecApplication.getInstance(this).connectionIntentFilter)
    }

    /**
     * For example, when Wi‑Fi is lost while cellular with internet is still up, this returns true
     * and no loss is reported.
     */
    private fun hasOtherUsableNetwork(lost: Network): Boolean {
        val cm = ContextCompat.getSystemService(this, ConnectivityManager::class.java) ?: return false
        return cm.allNetworks.any { other ->
            val caps = if (other != lost) cm.getNetworkCapabilities(other) else null
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }
    }

    private val networkCallback = object: ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Callbacks arrive on a ConnectivityManager thread, so the subclass hook and the flag
            // are handled on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                onNetworkConnectedAndRefresh(isDisconnectedBefore)
                // The flag is read by the hook before it is cleared, so a refresh follows only a
                // real loss.
                isDisconnectedBefore = false
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The check runs on the callback thread before dispatching, so losing one of several
            // usable networks goes unreported.
            if (hasOtherUsableNetwork(network)) return
            CoroutineScope(Dispatchers.Main).launch {
                isDisconnectedBefore = true
                onNetworkLost()
            }
        }
    }
}
