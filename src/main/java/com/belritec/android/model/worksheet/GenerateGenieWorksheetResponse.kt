/*
 * Adds a nullable data payload to the fields inherited from GeneralApiResponse for a generated
 * worksheet reply.
 */
package com.belritec.android.model.worksheet

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class GenerateGenieWorksheetResponse(
    @SerializedName("data")
    var data: GenieWorksheetResponse? = null,

) : GeneralApiResponse()
