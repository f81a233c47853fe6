/*
 * Holds one notification setting as a key, a value and an expiry string.
 */
package com.belritec.android.model.microservices

data class ChannelNotificationSetting (
    var setting_key : String = "",
    var setting_value: String = "",
    var expired_at : String = ""
)
