/*
 * Gson-mapped data for a duplicate-answer check: a timestamp, a bubble amount kept as text, and a
 * nullable correctness flag.
 */
package com.belritec.android.model.genieclass

import com.google.gson.annotations.SerializedName

class CheckDuplicateAnswerItem(
    @SerializedName("current_timestamp") var currentTimestamp: Long = 0,
    @SerializedName("bubble_amount") var bubbleAmount: String? = null,
    @SerializedName("correct") var correct: Boolean? = null
)
