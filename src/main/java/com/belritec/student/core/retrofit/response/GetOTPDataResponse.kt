/*
 * Holds the OTP reply's expiry, read as a nullable string from "expired_date", unparsed.
 */
package com.belritec.student.core.retrofit.response

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class GetOTPDataResponse (@SerializedName("expired_date") var expiredDate: String? = null) : GeneralApiResponse()
