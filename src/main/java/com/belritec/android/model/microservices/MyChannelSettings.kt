/*
 * Links a channel id to its list of settings, and both may be null.
 */
package com.belritec.android.model.microservices

data class MyChannelSettings(
    var channel_id: String? = "",

    val settings: ArrayList<Setting>? = arrayListOf()
)
