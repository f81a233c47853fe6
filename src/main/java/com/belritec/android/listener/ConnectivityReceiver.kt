/*
 * Broadcast receiver that checks whether the active network is connected or connecting and passes
 * that flag to the listener held in the companion object; nothing is relayed while that listener
 * is null.
 */
package com.belritec.android.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Relays connectivity-change broadcasts to the one listener the application holds.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        val isConnected = manager?.activeNetworkInfo?.isConnectedOrConnecting == true
        connectivityReceiverListener?.onNetworkConnectionChanged(isConnected)
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}
