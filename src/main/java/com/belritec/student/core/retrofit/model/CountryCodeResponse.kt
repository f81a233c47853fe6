/*
 * Adds the "data" country list to the shared API response fields; empty by default.
 */
package com.belritec.student.core.retrofit.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class CountryCodeResponse(
    @SerializedName("data")
    var data: ArrayList<CountryCode> = ArrayList()
) : GeneralApiResponse()
