/*
 * Wraps a SignupLeadData payload in the shared GeneralApiResponse type.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class SignupLeadResponse(
        @SerializedName("data") val data: SignupLeadData

) : GeneralApiResponse(){

    /**
     * Only the exact string "0" bypasses OTP; "1" or any other value does not.
     */
    fun isBypassOtp() = data.canRequestOtp == "0"

}
