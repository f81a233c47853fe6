/*
 * Gson response carrying the list of exam result types under data, null when the key is missing.
 */
package com.belritec.android.model.examresult

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ResponseExamResultType : GeneralApiResponse() {
    @SerializedName("data")
    var data : ArrayList<ExamResultType>? = null
}
