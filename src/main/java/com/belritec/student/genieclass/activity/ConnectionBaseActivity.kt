/*
 * Tracks internet connectivity for activities that extend this class, using two sources: a
 * broadcast receiver from BaseActivityWrapper, which reports through onNetworkConnectionChange,
 * and a ConnectivityManager callback for Wi-Fi or cellular networks with internet capability. Both
 * are registered in onResume and unregistered in onPause, so the wrapper fetched in onStart has to
 * exist first. The callback keeps a set of live networks and treats connectivity as lost only when
 * the last one goes. A loss sets isDisconnectedBefore, shows a single no-connection pop-up and
 * calls onNetworkLost. A new network passes the flag to onNetworkConnected and then clears it.
 */
package com.belritec.student.genieclass.activity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.R
import com.belritec.student.core.config.TimeManager
import com.belritec.student.core.listener.connection.BaseActivityWrapper
import com.belritec.student.core.listener.connection.ConnectionReceiver
import com.belritec.student.core.view.GBPopUp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base activity that monitors network connectivity changes and shows a pop-up
 * when the internet connection is lost.
 * */
open class ConnectionBaseActivity : AppCompatActivity(), ConnectionReceiver.ReceiverListener {

    /**
     * Set on every reported loss and cleared after onNetworkConnected runs for a new network;
     * isNetworkConnected is its negation, so it reports connected until a loss arrives.
     */
    var isDisconnectedBefore = false
    /**
     * Network callbacks run off the UI thread, so their dialog and hook work is launched here on
     * the main dispatcher; cancelling it in onDestroy drops any hooks still queued.
     */
    private val mainScope = MainScope()
    private var mNetworkPopUp: GBPopUp? = null
    private lateinit var connectionReceiverWrapper: BaseActivityWrapper
    /**
     * Cleared in onPause because the callback is unregistered there; registering again in onResume
     * reports the matching networks afresh through onAvailable.
     */
    private val availableNetworks = mutableSetOf<Network>()

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
        mNetworkPopUp?.dismiss()
    }

    /**
     * The default only dismisses the pop-up, so overrides must call super to keep that.
     */
    open fun onNetworkConnected(isDisconnectedBefore: Boolean) {
        mNetworkPopUp?.dismiss()
    }

    open fun onNetworkLost() {}

    /**
     * On connect, this path only starts a time sync; it neither dismisses the pop-up nor calls
     * onNetworkConnected. On disconnect it runs the loss handling directly rather than through
     * mainScope.
     */
    override fun onNetworkConnectionChange(isConnected: Boolean) {
        if (isConnected) {
            lifecycleScope.launch {
                TimeManager.create(this@ConnectionBaseActivity.application).syncTime()
            }
        } else {
            isDisconnectedBefore = true
            showNoInternetDialog()
            onNetworkLost()
        }
    }

    override fun onPause() {
        // Unregistering throws if a registration is missing; the exception is only logged, and the
        // set is still cleared.
        try {
            unregisterReceiver(connectionReceiverWrapper.connReceiver)
            (ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager)
                .unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Timber.e("")
        }
        availableNetworks.clear()
        super.onPause()
    }

    override fun onResume() {
        // Depends on onStart having set the lateinit wrapper, and routes the receiver's reports to
        // this activity.
        connectionReceiverWrapper.connReceiver.listener = this

        // setup conduits
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        val connMgr = ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager
        connMgr.registerNetworkCallback(networkRequest, networkCallback)

        registerReceiver(connectionReceiverWrapper.connReceiver, connectionReceiverWrapper.intentFilter)

        super.onResume()
    }

    override fun onStart() {
        // onStart runs before every onResume, so the wrapper is ready before the receivers are
        // registered.
        connectionReceiverWrapper = BaseActivityWrapper.getInstance()
        super.onStart()
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks.add(network)
            mainScope.launch {
                onNetworkConnected(isDisconnectedBefore = isDisconnectedBefore)
                isDisconnectedBefore = false
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // For example, with Wi-Fi and cellular both up the set holds two entries, and losing
            // Wi-Fi leaves one, so the method returns early.
            availableNetworks.remove(network)
            // Another matching network is still connected, so internet is still available.
            if (availableNetworks.isNotEmpty()) return
            // Set before launching so isNetworkConnected turns false at once rather than when the
            // coroutine runs, and again on Main so a reconnect hook running meanwhile cannot clear it.
            isDisconnectedBefore = true
            mainScope.launch {
                isDisconnectedBefore = true
                showNoInternetDialog()
                onNetworkLost()
            }
        }
    }

    /**
     * Returns without doing anything while the activity is finishing or a pop-up is already
     * showing, so repeated loss reports produce only one dialog.
     */
    fun showNoInternetDialog() {
        if (this@ConnectionBaseActivity.isFinishing) return
        if (mNetworkPopUp != null && mNetworkPopUp!!.isShowing) return
        mNetworkPopUp = GBPopUp(
            this@ConnectionBaseActivity,
            null,
            getString(R.string.core_error_no_connection_label),
            getString(R.string.core_error_failed_connection),
            getString(R.string.core_action_dismiss),
            null,
        ).apply {
            setOnPopUpPrimaryButtonAction {
                dismiss()
            }
        }
        mNetworkPopUp!!.show()
    }

    val isNetworkConnected get() = !isDisconnectedBefore
}
