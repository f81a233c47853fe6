/*
 * Gson-mapped progress for one badge level, read by BadgeData to pick the current level and its
 * icon.
 */
package com.belritec.student.geniesmart.data.store.remote.model.badge

import com.google.gson.annotations.SerializedName

class BadgeLevelData {
    @SerializedName("badge_name")
    var badgesName: String? = ""

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("level")
    var level: Int = 0

    @SerializedName("current_progress")
    var currentProgress: Int = 0

    @SerializedName("max_progress")
    var maxProgress: Int = 0

    /**
     * Sorted as plain text in BadgeData, so newest-first order holds only for formats that sort
     * lexicographically.
     */
    @SerializedName("unlocked_date")
    var unlockedDate: String? = null
}
