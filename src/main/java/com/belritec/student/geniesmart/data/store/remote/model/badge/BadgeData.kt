/*
 * Gson-mapped badge record from the badge list response. The image getter takes the level entry
 * with the greatest unlocked_date string and shows the locked icon while that level's progress is
 * below its maximum.
 */
package com.belritec.student.geniesmart.data.store.remote.model.badge

import com.google.gson.annotations.SerializedName

class BadgeData {
    @SerializedName("badge_id")
    var badgesId: Int = 0

    @SerializedName("badge_description")
    var description: String? = null

    @SerializedName("level")
    var popupLevel: String? = null

    @SerializedName("locked_icon")
    var lockedIcon: String? = null

    @SerializedName("tooltip_details")
    var tooltipDetails: ArrayList<BadgeTooltip> = ArrayList()

    @SerializedName("levels")
    var badgeLevelData: ArrayList<BadgeLevelData> = ArrayList()

    var isSelected: Boolean = false

    val image: String
        get() {
            val level = level
            // Missing values count as 0, so progress 3 of 5 gives lockedIcon and 5 of 5 gives the
            // level icon; with no levels, 0 < 0 is false and the level-icon branch is taken.
            val image =
                if (level?.currentProgress ?: 0 < level?.maxProgress ?: 0) lockedIcon else level?.icon
            return image.toString()
        }

    // Most recently unlocked level first
    val level: BadgeLevelData?
        get() = badgeLevelData.sortedByDescending { it.unlockedDate }.firstOrNull()
}
