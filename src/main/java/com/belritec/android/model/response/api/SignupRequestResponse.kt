/*
 * Signup request response that adds a registration flag to GeneralApiResponse; it stays false
 * unless the JSON sets it.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class SignupRequestResponse : GeneralApiResponse() {

    @SerializedName("is_registered")
    var isRegistered: Boolean = false
}
