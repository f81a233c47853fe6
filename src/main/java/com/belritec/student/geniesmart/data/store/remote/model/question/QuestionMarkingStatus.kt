/*
 * Holds the server's marking state for one question part, read from JSON through the Gson
 * SerializedName keys. Every wire field is a nullable String, including the yes/no flags.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.belritec.student.geniesmart.config.Constant
import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin code, correct and submitted start at the index values of the InCorrect and
 * UnSubmitted constants, while number has no default and must always be passed in.
 */
data class QuestionMarkingStatus(
    @SerializedName("order_no")
    var orderNo: String? = null,
    @SerializedName("part_id")
    var partId: String? = null,
    @SerializedName("answer")
    var answer: String? = null,
    @SerializedName("correct")
    var isCorrect: String? = Constant.QuestionCorrectStatus.InCorrect.index,
    @SerializedName("submitted")
    var submitted: String? = Constant.QuestionSubmitStatus.UnSubmitted.index,
    @SerializedName("is_verify")
    var isVerify: String? = null,
    @SerializedName("auto_marking")
    var isAutoMarking: String? = null,
    @SerializedName("ai_marking")
    var isAiMarking: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("marked")
    var marked: String? = null,
    @SerializedName("marks")
    var marks: String? = null,
    var headerName: String? = null,
    var number: Int,
)
