/*
 * Holds a question's type, order and content, read by Gson. Each field defaults to an empty
 * string.
 */
package com.belritec.android.model.genieask

import com.google.gson.annotations.SerializedName

class GenieAskQuestionDetail {

    @SerializedName("type")
    var type: String = ""

    @SerializedName("q_order")
    var questionOrder: String = ""

    @SerializedName("question_content")
    var questionContent: String = ""
}
