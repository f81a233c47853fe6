/*
 * One timeline entry: the day label and attempt date as strings, the today and salvaging flags,
 * and the bubble amount and state as integers; absent keys keep empty, false or zero defaults.
 */
package com.belritec.student.geniesmart.data.store.remote.model.streak

import com.google.gson.annotations.SerializedName

data class StreakTimelineData(
    @SerializedName("day")
    var dayIndex: String = "",
    @SerializedName("is_today")
    var isToday: Boolean = false,
    @SerializedName("is_salvaging")
    var isSalvaging: Boolean = false,
    @SerializedName("attempt_date")
    var attemptDate: String = "",
    @SerializedName("bubble_amount")
    var bubbleAmount: Int = 0,
    @SerializedName("state_bubble")
    var stateBubble: Int = 0,
)
