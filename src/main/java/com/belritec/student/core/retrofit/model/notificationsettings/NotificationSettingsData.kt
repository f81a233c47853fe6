/*
 * Holds one notification setting as Gson reads it; note that JSON notif_channel lands in group and
 * notif_type in type.
 */
package com.belritec.student.core.retrofit.model.notificationsettings

import com.google.gson.annotations.SerializedName

data class NotificationSettingsData(

    @SerializedName("notif_type")
    var type: Int = 0,

    @SerializedName("notif_channel")
    var group: Int = 0,

    @SerializedName("notif_desc")
    var description: String = "",

    @SerializedName("notif_status")
    var status: Boolean = false

) {

    companion object {

        /**
         * Named value for the type field, so callers need not repeat 55.
         */
        const val TYPE_DICTIONARY = 55
    }
}
