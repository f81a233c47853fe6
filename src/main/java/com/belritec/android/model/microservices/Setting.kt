/*
 * Holds one key/value setting for a user and channel; the has-methods report whether it is a
 * notification mute or an active slow mode.
 */
package com.belritec.android.model.microservices

data class Setting(
    var user_id: String = "",
    var channel_id: String = "",
    var setting_key: String = "",
    var setting_value: String = "",
    var duration: String = ""
) {
    fun hasMute(): Boolean {
        // Only the exact lowercase value "mute" counts as muted.
        if (this.setting_key == NOTIFICATION) {
            return this.setting_value == "mute"
        }
        return false
    }
    fun hasMuteKey(): Boolean {
        return this.setting_key == NOTIFICATION
    }

    /**
     * The value is read by keeping its digits: "30s" gives 30 and true, "0" gives false, and "off"
     * gives no digits, so parsing fails, returns -1 and yields false.
     */
    fun hasSlowMode(): Boolean {
        return this.setting_key == ENABLE_SLOW_MODE && this.setting_value.isNotEmpty() && getValueOfKey() > 0
    }

    fun hasSlowModeKey(): Boolean {
        return this.setting_key == ENABLE_SLOW_MODE
    }

    /**
     * Keeps only digits and parses them; an empty or too-long result throws and gives -1.
     */
    private fun getValueOfDuration(): Int {
        return try {
            this.duration.filter { it.isDigit() }.toInt()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            -1
        }
    }

    private fun getValueOfKey(): Int {
        return try {
            this.setting_value.filter { it.isDigit() }.toInt()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            -1
        }
    }

    companion object {
        const val NOTIFICATION = "NOTIFICATION"
        const val ENABLE_SLOW_MODE = "ENABLE_SLOW_MODE"
    }
}
