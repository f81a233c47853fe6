/*
 * Holds the forgot-password reply, whose text message is read from the "msg" key.
 */
package com.belritec.student.core.retrofit.response

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(@SerializedName("msg") var message: String = "") : GeneralApiResponse()
