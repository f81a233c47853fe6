/*
 * Gson target for a saved-answer payload: per-part answer statuses, a completed flag and a bubbles
 * count.
 */
package com.belritec.android.model.geniesmart

import com.google.gson.annotations.SerializedName

class SaveAnswerData (
    @SerializedName("answer_status")
    var answerStatus: Array<SaveAnswerStatus>? = null,

    @SerializedName("completed")
    var isCompleted: Boolean = false,

    @SerializedName("bubbles")
    var bubbles: Int = 0
)
