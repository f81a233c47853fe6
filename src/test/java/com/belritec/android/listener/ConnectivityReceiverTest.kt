/*
 * Registers a ConnectivityReceiver for CONNECTIVITY_CHANGE broadcasts and puts a recording
 * listener in its shared connectivityReceiverListener field. It then broadcasts twice: once with
 * Robolectric's default active network and once after setting a disconnected Wi-Fi network. The
 * listener must report true and then false. The field is shared across the process, so the test
 * clears it at the end.
 */
package com.belritec.android.listener

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityReceiverTest {

    @Test
    fun registeredReceiverTellsTheListenerWhetherTheDeviceIsOnline() {
        val app: Application = RuntimeEnvironment.getApplication()
        val states = mutableListOf<Boolean>()
        // As BelritecApplication and NetworkUtil join it: one shared listener, a dynamic registration
        ConnectivityReceiver.connectivityReceiverListener = object : ConnectivityReceiver.ConnectivityReceiverListener {
            override fun onNetworkConnectionChanged(isConnected: Boolean) {
                states.add(isConnected)
            }
        }
        // The receiver is registered at runtime for the implicit action string, which is the value
        // of ConnectivityManager.CONNECTIVITY_ACTION.
        app.registerReceiver(ConnectivityReceiver(), IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))

        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        // sendBroadcast only queues delivery on the main looper. idle() delivers it before the
        // network is changed, so this broadcast sees the default, connected state.
        shadowOf(Looper.getMainLooper()).idle()
        // The arguments are detailed state DISCONNECTED, type Wi-Fi, subtype 0, available true,
        // and state DISCONNECTED.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()

        // The first true depends on Robolectric's default active network being connected.
        assertEquals(listOf(true, false), states)
        // Cleared so that later tests do not report to this test's list.
        ConnectivityReceiver.connectivityReceiverListener = null
    }
}
