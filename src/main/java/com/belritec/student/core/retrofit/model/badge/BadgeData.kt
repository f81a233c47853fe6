/*
 * Describes a badge and its levels as parsed from JSON, and chooses the image to show. getLevel
 * picks the level with the greatest unlockedDate, and getImage shows lockedIcon until that level's
 * progress reaches its maximum.
 */
package com.belritec.student.core.retrofit.model.badge

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BadgeData {

    @SerializedName("badge_id")
    var badgesId: Int = 0

    @SerializedName("badge_description")
    var description: String? = null


    @SerializedName("locked_icon")
    var lockedIcon: String? = null


    @SerializedName("level")
    var popupLevel: String? = null

    @SerializedName("tooltip_details")
    var tooltipDetails: ArrayList<BadgeTooltip> = ArrayList()


    var isSelected: Boolean = false


    fun getImage(): String {
        val level = getLevel()
        // With no levels, 0 < 0 is false, so the else branch gives null, which toString turns into
        // the text "null".
        return if ((level?.currentProgress ?: 0) < (level?.maxProgress ?: 0)) {
            lockedIcon
        } else {
            level?.icon
        }.toString()
    }

    fun getLevel(): Level? {
        // The dates are compared as plain strings, and null dates sort last.
        return levels.sortedByDescending { it.unlockedDate }.firstOrNull()
    }

    @SerializedName("levels")
    var levels: ArrayList<Level> = ArrayList()


}
