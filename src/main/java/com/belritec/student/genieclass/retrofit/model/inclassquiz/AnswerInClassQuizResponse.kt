/*
 * Extends GeneralApiResponse with the quiz answer payload read from the "data" key; it stays null
 * when the key is absent.
 */
package com.belritec.student.genieclass.retrofit.model.inclassquiz

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class AnswerInClassQuizResponse : GeneralApiResponse() {

    @SerializedName("data")
    var data: AnswerInClassQuiz? = null
}
