/*
 * Carries the result of saving answers: a status for each answer, a completed flag defaulting to
 * false and a bubble count defaulting to zero.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class QuestionSaveAnswer(
    @SerializedName("answer_status")
    var answerStatus: ArrayList<SaveAnswerStatus> = arrayListOf(),
    @SerializedName("completed")
    var isCompleted: Boolean = false,
    @SerializedName("bubbles")
    var bubbles: Int = 0
)
