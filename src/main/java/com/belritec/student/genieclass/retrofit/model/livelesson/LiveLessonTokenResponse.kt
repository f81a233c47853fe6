/*
 * Extends GeneralApiResponse with a live-lesson token string, which is empty when the "token" key
 * is absent.
 */
package com.belritec.student.genieclass.retrofit.model.livelesson

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class LiveLessonTokenResponse(
    @SerializedName("token")
    var token: String = ""
) : GeneralApiResponse()
