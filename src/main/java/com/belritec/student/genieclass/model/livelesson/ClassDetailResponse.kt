/*
 * Gson response wrapping a single ClassSchedule in data, left null when absent, beside the
 * inherited GeneralApiResponse fields.
 */
package com.belritec.student.genieclass.model.livelesson

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.google.gson.annotations.SerializedName

class ClassDetailResponse(
    @SerializedName("data")
    var data: ClassSchedule? = null
) : GeneralApiResponse()
