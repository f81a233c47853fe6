/*
 * On each broadcast, asks ConnectivityManager for the active network and passes a connected flag
 * to an optional listener. When no listener is set, the result is dropped.
 */
package com.belritec.student.core.listener.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class ConnectionReceiver : BroadcastReceiver()  {
    var listener: ReceiverListener? = null
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // No active network counts as disconnected, and a network that is still connecting counts
        // as connected.
        val connected = info != null && info.isConnectedOrConnecting
        if (listener != null) {
            listener!!.onNetworkConnectionChange(connected)
        }
    }

    interface ReceiverListener {
        fun onNetworkConnectionChange(isConnected: Boolean)
    }
}
