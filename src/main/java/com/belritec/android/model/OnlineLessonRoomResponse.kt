/*
 * API response whose "data" key holds a list of OnlineLessonRoom entries, which is empty rather
 * than null by default.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class OnlineLessonRoomResponse(
    @SerializedName("data")
    var data: ArrayList<OnlineLessonRoom> = ArrayList()
) : GeneralApiResponse()
