/*
 * Gson response for submitting an exam result, whose data holds the nested image id and URL.
 */
package com.belritec.android.model.examresult

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class ResponseExamResultSubmit : GeneralApiResponse() {
    @SerializedName("data")
    var data : ExamImage? = null

    class ExamImage {
        /**
         * Stays 0 when the key is absent.
         */
        @SerializedName("image_id")
        var id : Int = 0

        @SerializedName("image_url")
        var imageUrl : String? = null
    }
}
