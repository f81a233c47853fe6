/*
 * Gson-mapped badge entry inside a popup payload; BadgeIcon turns its badgesId and level into a
 * drawable and treats a null level as 0.
 */
package com.belritec.student.geniesmart.data.store.remote.model.badge

import com.google.gson.annotations.SerializedName

class BadgeItemPopup {
    @SerializedName("badge_name")
    var name: String? = null

    @SerializedName("badge_id")
    var badgesId: Int = 0

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("level")
    var level: Int? = null

    @SerializedName("badge_description")
    var description: String? = null
}
