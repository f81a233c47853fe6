/*
 * Gson-mapped popup payload: a message, an icon and the BadgeItemPopup entries it announces, with
 * the list empty when the key is absent.
 */
package com.belritec.student.geniesmart.data.store.remote.model.badge

import com.google.gson.annotations.SerializedName

class BadgePopupData {
    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("badges")
    var badgeItems: ArrayList<BadgeItemPopup> = ArrayList()
}
