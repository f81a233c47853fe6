/*
 * Gson response with a list of ClassSchedule entries; data starts as an empty ArrayList but is
 * typed nullable, so callers must still check it.
 */
package com.belritec.student.genieclass.model.livelesson

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ClassScheduleResponse(
    @SerializedName("data")
    var data: ArrayList<ClassSchedule>? = ArrayList()
) : GeneralApiResponse()
