/*
 * Holds the server time, read as one long from the "data" key.
 */
package com.belritec.student.core.retrofit.model.time

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class ServerTimeResponse (
        @SerializedName("data") val data : Long = 0
): GeneralApiResponse()
