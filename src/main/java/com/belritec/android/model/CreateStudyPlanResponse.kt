/*
 * Gson reads the study plan id from the response's data key, next to the inherited fields.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class CreateStudyPlanResponse : GeneralApiResponse() {
    @SerializedName("data")
    var studyPlanId: Int? = 0
}
