/*
 * Pairs a channel id with its notification settings to report the mute state.
 */
package com.belritec.android.model.microservices

data class ChannelNotificationSettingResponse (
    var channel_id: String = "",
    val settings: List<ChannelNotificationSetting>? = null
) {
    fun isMute(): Boolean {
        // The first NOTIFICATION entry decides, and a null list or a missing entry gives false.
        return settings?.find { it.setting_key == "NOTIFICATION" }?.let {
            it.setting_value == "mute"
        } ?: false
    }
}
