/*
 * Gson maps the JSON "data" object into leadData, left null when absent, extending
 * GeneralApiResponse.
 */
package com.belritec.student.core.retrofit.response

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class SignUpWithLeadDataResponse(
    @SerializedName("data")
    var leadData: LeadData? = null
) : GeneralApiResponse()
