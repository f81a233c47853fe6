/*
 * Base fragment that, while resumed, watches internet-capable Wi-Fi or cellular networks and
 * forwards changes to two empty hooks that subclasses override. onResume registers both a
 * NetworkCallback and the application's broadcast receiver, and onPause removes them. Losses from
 * either path set isDisconnectedBefore. The next onAvailable passes that flag to
 * onNetworkConnected and then clears it.
 */
package com.belritec.android.fragment

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.belritec.android.config.BelritecApplication
import com.belritec.android.listener.ConnectivityReceiver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

open class BaseConnectivityFragment : Fragment(), ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Set by any loss and cleared only after onNetworkConnected has received it.
     */
    internal var isDisconnectedBefore = false

    /**
     * Receiver path: it reacts only to disconnection, and reconnection is left to the
     * NetworkCallback.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            isDisconnectedBefore = true
            onNetworkLost()
        }
    }

    /**
     * Networks reported by onAvailable and not yet lost.
     */
    private val availableNetworks = mutableSetOf<Network>()

    private val networkCallback : ConnectivityManager.NetworkCallback  = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks.add(network)
            // Runs on each onAvailable, so Wi-Fi then cellular calls the hook twice. Only the
            // first call gets true after a loss, because the flag is cleared after it.
            CoroutineScope(Dispatchers.Main).launch {
                onNetworkConnected(isDisconnectedBefore)
                isDisconnectedBefore = false
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            availableNetworks.remove(network)
            // Another matching network is still connected, so internet is still available.
            if (availableNetworks.isNotEmpty()) return
            // Set on Main, in order with onAvailable's clearing, so a loss during its hook is kept.
            CoroutineScope(Dispatchers.Main).launch {
                isDisconnectedBefore = true
                onNetworkLost()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Each unregister has its own try, so a failure in the first still lets the receiver be
        // removed.
        try {
            Timber.d("networkFragment onStop " + this.javaClass.name)
            val cm = ContextCompat.getSystemService(requireContext(),
                ConnectivityManager::class.java)

            cm!!.unregisterNetworkCallback(networkCallback)

        } catch (e: Exception) {
            Timber.e(e)
        }
        try {
            // Pairs with the receiver registration in onResume.
            requireContext().unregisterReceiver(
                BelritecApplication.getInstance(requireContext())!!.connectionReceiver
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()

        // Routes the receiver's onNetworkConnectionChanged calls to this fragment.
        BelritecApplication.getInstance(requireContext())!!.setConnectivityListener(this)

        val builder = NetworkRequest.Builder()
        // Capabilities must all hold, but any listed transport matches, so this means internet
        // over Wi-Fi or cellular.
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

        val networkRequest = builder.build()

        val cm =  ContextCompat.getSystemService(requireContext(),
            ConnectivityManager::class.java)

        // Unregistered in onPause, so one registration is active per resume. It reports the
        // connected networks anew.
        availableNetworks.clear()
        cm!!.registerNetworkCallback(networkRequest, networkCallback)

        requireContext().registerReceiver(
            BelritecApplication.getInstance(requireContext())!!.connectionReceiver,
            BelritecApplication.getInstance(requireContext())!!.connectionIntentFilter
        )
    }

    /**
     * No-op hook, run on the main thread from the callback and also from the receiver path.
     */
    open fun onNetworkLost() {

    }

    /**
     * No-op hook; allowRefreshData is true when a loss came first.
     */
    open fun onNetworkConnected(allowRefreshData: Boolean) {

    }



}
