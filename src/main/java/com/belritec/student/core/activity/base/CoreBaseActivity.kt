/*
 * Base activity that tracks connectivity in two ways: a ConnectivityManager network callback and a
 * broadcast receiver held in a shared BaseActivityWrapper. onStart gets the wrapper and fixes the
 * orientation, onResume registers both listeners, and onPause unregisters them, so they are live
 * only while the activity is resumed. Losing connectivity sets isDisconnectedBefore and shows a
 * no-internet popup through the snackbar passed to setupShowWarning. When a network becomes
 * available, the popup is dismissed and onNetworkConnected gets that flag, and subclasses override
 * it and onNetworkLost.
 */
package com.belritec.student.core.activity.base

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.config.TimeManager
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.listener.connection.BaseActivityWrapper
import com.belritec.student.core.listener.connection.ConnectionReceiver
import com.belritec.student.core.util.CacheOrientation
import com.belritec.student.core.util.DialogUtil
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.dialog.GBSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Activity cơ bản cho các screen cần check network
 */
open class CoreBaseActivity : AppCompatActivity(), ConnectionReceiver.ReceiverListener {
    private lateinit var connectionReceiverWrapper: BaseActivityWrapper
    private var mSnackbar: GBSnackbar? = null
    private var mPopUp: GBPopUp? = null
    /**
     * Set when connectivity is lost and cleared after onNetworkConnected runs in the callback, so
     * an override can tell whether a connection follows an outage.
     */
    private var isDisconnectedBefore = false
    private var mMarginTop = 0

    /**
     * Network callbacks do not run on the main thread, so this scope moves the popup and subclass
     * hooks onto it. onDestroy cancels the scope.
     */
    private val mainScope: CoroutineScope = MainScope()

    /**
     * Holds each matching network that is currently up. For example, with Wi-Fi and cellular both
     * up, losing Wi-Fi leaves one entry and nothing is shown.
     */
    private val availableNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks.add(network)
            mainScope.launch {
                // The old flag is passed first and only then reset, so the override still sees the
                // outage.
                onNetworkConnected(isDisconnectedBefore)
                isDisconnectedBefore = false
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            availableNetworks.remove(network)
            // Another matching network is still connected, so internet is still available.
            if (availableNetworks.isNotEmpty()) return
            isDisconnectedBefore = true
            mainScope.launch {
                showNoInternetDialog()
                onNetworkLost()
            }
        }
    }


    open fun onNetworkLost() {

    }


    private fun initScreenOrientationListener() {
        // Phones are locked to portrait and tablets follow the sensor. The choice is stored in
        // CacheOrientation and then applied.
        when {
            // For phones and tablets
            !isTabletDevice() -> {
                    if (CacheOrientation.lastOrientation != SCREEN_ORIENTATION_PORTRAIT)
                        CacheOrientation.lastOrientation = SCREEN_ORIENTATION_PORTRAIT
            }
            else -> {
                if (CacheOrientation.lastOrientation != SCREEN_ORIENTATION_SENSOR)
                    CacheOrientation.lastOrientation = SCREEN_ORIENTATION_SENSOR
            }
        }

        requestedOrientation = CacheOrientation.lastOrientation
    }

    private fun isTabletDevice(): Boolean {
        return resources.getBoolean(com.belritec.student.core.R.bool.isTablet)
    }

    fun setupShowWarning(snackbar: GBSnackbar, marginTop: Int? = null) {
        mSnackbar = snackbar
        // A null marginTop keeps the previous margin.
        mMarginTop = marginTop ?: mMarginTop
    }

    /**
     * Show No Internet Network
     */
    internal fun showNoInternetDialog() {
        // Stops a second popup from stacking on top of a visible one.
        if (mPopUp?.isShowing == true) {
            return
        }

        // Without a snackbar from setupShowWarning, nothing is shown and mPopUp stays null. The
        // lambda given to handlingError calls onNetworkConnected(false), which dismisses the popup
        // in the base version.
        mPopUp = if (this.mSnackbar == null) {
            null
        } else {
            with(DialogUtil) { (this@CoreBaseActivity.mSnackbar as GBSnackbar).handlingError(NoInternetException()) { _ ->
                this@CoreBaseActivity.onNetworkConnected(false)
                return@handlingError Unit
            } }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
        mPopUp?.dismiss()
    }

    open fun onNetworkConnected(isDisconnectedBefore: Boolean) {
        this.mPopUp?.dismiss()
    }

    /**
     * On disconnect, the broadcast path does the same as onLost. On connect, it only starts a time
     * sync, because the network callback handles dismissing the popup.
     */
    override fun onNetworkConnectionChange(isConnected: Boolean) {
        if (!isConnected) {
            this.isDisconnectedBefore = true
            showNoInternetDialog()
            onNetworkLost()
            return
        }
        lifecycleScope.launch {
            TimeManager.create(application).syncTime()
        }
    }

    override fun onPause() {
        // If unregisterReceiver throws, the rest of the block is skipped and the error is only
        // logged. The network set is still cleared, because onResume registers the callback again.
        try {
            unregisterReceiver(connectionReceiverWrapper.connReceiver)
            (ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager)
                .unregisterNetworkCallback(networkCallback)
            connectionReceiverWrapper.lastScreenOrientation = requestedOrientation
        } catch (e: Exception) {
            Timber.e(e)
        }
        availableNetworks.clear()
        super.onPause()
    }

    override fun onResume() {
        // The listener is attached before registering, so broadcasts reach this activity.
        connectionReceiverWrapper.connReceiver.listener = this
        (ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager).registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(), networkCallback
        )

        registerReceiver(connectionReceiverWrapper.connReceiver, connectionReceiverWrapper.intentFilter)
        super.onResume()
    }

    override fun onStart() {
        // onStart runs before onResume, so the lateinit wrapper is set before onResume reads it.
        connectionReceiverWrapper = BaseActivityWrapper.getInstance()
        initScreenOrientationListener()
        super.onStart()
    }


}
