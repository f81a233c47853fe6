/*
 * Wraps a refresh-token reply: Gson fills data from the JSON "data" key, and it stays null by
 * default.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("data")
    var data: DataRefreshToken? = null
) : GeneralApiResponse()
