/*
 * Holds one badge level's progress, icon and unlock date as parsed by Gson; BadgeData picks levels
 * by unlockedDate and treats one as locked while currentProgress is below maxProgress.
 */
package com.belritec.student.core.retrofit.model.badge

import com.google.gson.annotations.SerializedName

class Level {

    @SerializedName("current_progress")
    var currentProgress: Int = 0

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("level")
    var level: Int = 0

    @SerializedName("max_progress")
    var maxProgress: Int = 0

    @SerializedName("unlocked_date")
    var unlockedDate: String? = null

    @SerializedName("badge_name")
    var badgesName: String? = ""
}
