/*
 * API response that lists ClassSchedule entries under "data"; the list is nullable but starts
 * empty when the key is absent.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class OnlineLessonScheduleResponse(
    @SerializedName("data")
    var data: ArrayList<ClassSchedule>? = ArrayList()
) : GeneralApiResponse()
