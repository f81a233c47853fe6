/*
 * A parsed API reply whose "data" key maps to a GenieWorksheetResponse, next to the fields
 * inherited from GeneralApiResponse; data stays null when the key is absent.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class GenerateGenieWorksheetResponse(
    @SerializedName("data")
    var data: GenieWorksheetResponse? = null,
) : GeneralApiResponse()
