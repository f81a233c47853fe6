/*
 * Payload of a duplicate-answer check, carried inside CheckDuplicateAnswerResponse.
 */
package com.belritec.student.genieclass.retrofit.model.inclassquiz

import com.google.gson.annotations.SerializedName

class CheckDuplicateAnswerItem(
    @SerializedName("current_timestamp")
    var currentTimestamp: Long = 0,
    @SerializedName("bubble_amount")
    var bubbleAmount: String? = null,
    @SerializedName("correct")
    var correct: Boolean? = null
)
