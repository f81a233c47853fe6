/*
 * Adds to the general API answer a data object holding the access_token string; when either key is
 * absent from the JSON, that value stays null.
 */
package com.belritec.student.core.retrofit.response

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

/**
 * Answer of user/refresh_token: the new access token.
 */
class RefreshAuthTokenResponse : GeneralApiResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data(
        @SerializedName("access_token") var accessToken: String? = null
    )
}
