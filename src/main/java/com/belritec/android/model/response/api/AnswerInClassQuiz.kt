/*
 * Holds one in-class quiz answer result: bubble amount as text, whether it was correct, and the
 * correct answer.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

class AnswerInClassQuiz {
    @SerializedName("bubble_amount")
    var bubbleAmount: String? = null

    @SerializedName("correct")
    var correct = false

    @SerializedName("correct_answer")
    var correctAnswer: String? = null

}
