package com.belritec.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin gives this class a no-argument constructor; Gson can then
 * use it, and any key missing from the JSON keeps 0, "" or false.
 */
data class KotlinNotificationSetting(
    /**
     * notification type
     */
    @SerializedName("notif_type")
    var type: Int = 0,
    /**
     * notification channel
     */
    @SerializedName("notif_channel")
    var group: Int = 0,
    /**
     * description of the notification
     */
    @SerializedName("notif_desc")
    var description: String = "",
    /**
     * whether the notification is enabled
     */
    @SerializedName("notif_status")
    var status: Boolean = false
) {

    /**
     * The TYPE_ values are compared with type and GROUP_DICTIONARY with group;
     * NOTIFICATION_SELECTED is a String, not a Boolean like status.
     */
    companion object {
        //notification type for master notification
        const val TYPE_PN_MASTER = 52
        //notification group for dictionary
        const val GROUP_DICTIONARY = 99
        //notification type for dictionary
        const val TYPE_DICTIONARY = 55
        //notification type for GenieAsk
        const val TYPE_GENIEASK = 121
        //value of a selected notification
        const val NOTIFICATION_SELECTED = "1"
    }
}
