/*
 * Holds the result of saving one answer part as Gson maps it from JSON; every field is a nullable
 * string defaulting to null, so missing keys stay null.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.google.gson.annotations.SerializedName

data class SaveAnswerStatus(
    @SerializedName("part_id")
    var partId: String? = null,
    @SerializedName("mark_awarded")
    var markAwarded: String? = null,
    @SerializedName("correctness")
    var correctness: String? = null,
    @SerializedName("sharing_code")
    var sharingCode: String? = null,
    @SerializedName("correct_answer")
    var correctAnswer: String? = null,
    @SerializedName("answer_id")
    var answerId: String? = null
)
