/*
 * Holds Gson-mapped signup lead fields; can_request_otp is a string flag defaulting to "1".
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

data class SignupLeadData(

        @SerializedName("parent_id")
        val parentId : String? = null,

        @SerializedName("can_request_otp")
        val canRequestOtp : String = "1"
)
