/*
 * Keeps one lazily built shared instance that holds an IntentFilter for the connectivity-change
 * action and a ConnectionReceiver. getInstance sets up both fields together on its first call, so
 * they should only be read after getInstance has run.
 */
package com.belritec.student.core.listener.connection

import android.content.IntentFilter
import android.net.ConnectivityManager

class BaseActivityWrapper
{
    lateinit var intentFilter: IntentFilter
    // Starts at -1, and nothing in this class changes it.
    var lastScreenOrientation = -1

    lateinit var connReceiver: ConnectionReceiver

    companion object {
        private lateinit var instance : BaseActivityWrapper
        /**
         * Synchronized so that two threads making the first call cannot each build their own
         * instance.
         */
        @Synchronized
        fun getInstance() : BaseActivityWrapper {
            if(!Companion::instance.isInitialized) {
                instance = BaseActivityWrapper()
                instance.intentFilter = IntentFilter()
                instance.intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                instance.connReceiver = ConnectionReceiver()
            }
            return instance
        }
    }
}
