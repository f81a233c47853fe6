/*
 * Reports whether the active network has been validated as reaching the internet, not merely
 * whether a network exists.
 */
package com.belritec.student.core.util

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.core.content.ContextCompat

class ConnectionUtil(private val app: Application) {
    fun isInternetConnected(): Boolean {
        val connectivityManager = ContextCompat.getSystemService(app, ConnectivityManager::class.java)
            ?: return true // The service should be here, assume internet connected so not unintentionally hide user request

        // No active network, or no capabilities for it, gives false; a connected network that has
        // not passed validation also gives false.
        connectivityManager.activeNetwork?.let {
            val capabilities = connectivityManager.getNetworkCapabilities(it)?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: return false
    }
}
