/*
 * Gson response carrying the list of exam result images under data, or null when that key is
 * missing.
 */
package com.belritec.android.model.examresult

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ResponseExamResultImage : GeneralApiResponse() {
    @SerializedName("data")
    var data : ArrayList<ExamResultImage>? = null
}
