/*
 * Wraps the list of sign-up levels read from the JSON "data" key, which has no default value.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class SignUpLevelListResponse(
    @SerializedName("data") val data: List<SignUpLevelResponse>
) : GeneralApiResponse()
