/*
 * Groups the streak progress flag, popup state and detail, and the timeline entries read from one
 * JSON object.
 */
package com.belritec.student.geniesmart.data.store.remote.model.streak

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the defaults: an empty timeline and zeroed detail.
 */
data class StreakData(
    @SerializedName("show_streak_progress")
    var showStreakProgress: Boolean = false,
    @SerializedName("popup_state")
    var popupState: Int = 0,
    @SerializedName("popup_detail")
    var popUpDetail: PopUpDetail = PopUpDetail(),
    @SerializedName("streak_timeline")
    var streakTimeline: ArrayList<StreakTimelineData> = arrayListOf(),
)
