/*
 * Gson target for one entry of SaveAnswerData.answerStatus, keyed by part_id. Every field is a
 * nullable String except statistic, so markAwarded must be parsed before any arithmetic.
 */
package com.belritec.android.model.geniesmart

import com.google.gson.annotations.SerializedName

class SaveAnswerStatus (
    @SerializedName("part_id")
    var partId: String? = null,

    @SerializedName("mark_awarded")
    var markAwarded: String? = null,

    @SerializedName("correctness")
    var correctness: String? = null,

    @SerializedName("statistic")
    var statistic: Array<AnswerMcqStatisticItem>? = null,

    @SerializedName("sharing_code")
    var sharingCode: String? = null,

    @SerializedName("correct_answer")
    var correctAnswer: String? = null,

    @SerializedName("answer_id")
    var answerId: String? = null
)
