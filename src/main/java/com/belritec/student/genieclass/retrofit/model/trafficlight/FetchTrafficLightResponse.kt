/*
 * Holds a reply parsed with Gson that carries a server time as text and an integer rating, on top
 * of the shared response fields.
 */
package com.belritec.student.genieclass.retrofit.model.trafficlight

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class FetchTrafficLightResponse(
    @SerializedName("current_time")
    var currentTimestamp: String = "0",

    @SerializedName("rating")
    var rating: Int = -1
) : GeneralApiResponse()
