/*
 * Makes Robolectric's application count as online by adding the validated capability to the shadow
 * ConnectivityManager's active network.
 */
package com.belritec.android.testutil

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Marks Robolectric's active network as validated, which ConnectionUtil reads as online. */
fun Application.goOnline() {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    // The capabilities are attached to cm.activeNetwork, the network the manager currently reports
    // as active.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}
