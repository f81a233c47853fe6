/*
 * Wraps a SignUpValuesData read from the JSON "data" key, and data stays null by default.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class SignUpValuesResponse(
        @SerializedName("data") var data: SignUpValuesData? = null) : GeneralApiResponse()
