/*
 * API response that wraps a single ClassSchedule under the "data" key, and data stays null when
 * the server omits it.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.google.gson.annotations.SerializedName

class OnlineLessonDetailResponse(
    @SerializedName("data")
    var data: ClassSchedule? = null
) : GeneralApiResponse()
