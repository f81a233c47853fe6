/*
 * Room exposes every row of the channel_settings table as one key/value setting for a channel. The
 * helper methods interpret the value according to the key. Numeric settings are parsed by keeping
 * only the digits. Flag and mute settings are matched against exact strings.
 */
package com.belritec.android.model.microservices

import androidx.room.DatabaseView

@DatabaseView("SELECT * FROM channel_settings")
data class ChannelSettingsView(
    var channelId: String,
    var key: String,
    var value: String,
    var userId: String = "",
    var duration: String = ""
) {
    companion object{
        const val ENABLE_SLOW_MODE = "ENABLE_SLOW_MODE"
        const val NOTIFICATION = "NOTIFICATION"
        const val MUTE = "mute"
        const val UNMUTE = "unmute"
    }
    /**
     * Strips non-digits before parsing, so "30s" gives 30. Returns -1 when no digits remain or the
     * number overflows Int.
     */
    private fun getValueOfDuration(): Int {
        return try {
            val intValue = duration.filter { it.isDigit() }.toString()
            Integer.parseInt(intValue)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Same digit parsing on value: "5 sec" gives 5, and "off" gives "" and then -1.
     */
    fun getValueOfKey(): Int {
        return try {
            val intValue = value.filter { it.isDigit() }.toString()
            Integer.parseInt(intValue)

        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Failed parses yield -1, so a slow-mode row with a non-numeric value counts as off.
     */
    fun hasSlowMode() = (key == ENABLE_SLOW_MODE && key.isNotEmpty() && getValueOfKey() > 0)
    /**
     * Case-sensitive: only the exact lowercase "mute" value matches.
     */
    fun hasMute() = (key == NOTIFICATION && value == MUTE)
    fun hasSlowModeKey() = key == ENABLE_SLOW_MODE
    fun hasMuteKey() = key == NOTIFICATION

    /**
     * Each disable flag needs its exact key and the lowercase value "true"; "TRUE" or "1" reads as
     * false.
     */
    private fun hasDisableSendingImageKey() = if (key == "DISABLE_SEND_IMAGE") value == "true" else false
    private fun hasDisableSendingFileKey() = if (key == "DISABLE_SEND_FILE") value == "true" else false
    private fun hasDisableSendingVideoKey() = if (key == "DISABLE_SEND_VIDEO") value == "true" else false
    private fun hasDisableSendingAudioKey() = if (key == "DISABLE_SEND_AUDIO") value == "true" else false
    fun isDisableSendingImage() = hasDisableSendingImageKey()
    fun isDisableSendingFile() = hasDisableSendingFileKey()
    fun isDisableSendingVideo() = hasDisableSendingVideoKey()
    fun isDisableSendingAudio() = hasDisableSendingAudioKey()

}
