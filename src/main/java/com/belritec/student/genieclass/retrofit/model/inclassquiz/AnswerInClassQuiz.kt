/*
 * Gson-filled data object carried by AnswerInClassQuizResponse.
 */
package com.belritec.student.genieclass.retrofit.model.inclassquiz

import com.google.gson.annotations.SerializedName

class AnswerInClassQuiz {

    @SerializedName("bubble_amount")
    var bubbleAmount: String? = null

    @SerializedName("correct_answer")
    var correctAnswer: String? = null

    /**
     * Stays false when the key is missing from the JSON.
     */
    @SerializedName("correct")
    var correct: Boolean = false
}
