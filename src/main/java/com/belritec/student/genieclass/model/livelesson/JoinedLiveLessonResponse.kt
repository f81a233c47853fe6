/*
 * Gson response whose optional data holds the AlreadyJoinedLiveLessonData payload beside the
 * inherited GeneralApiResponse fields.
 */
package com.belritec.student.genieclass.model.livelesson

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class JoinedLiveLessonResponse(
    @SerializedName("data")
    var data: AlreadyJoinedLiveLessonData? = null
) : GeneralApiResponse()
