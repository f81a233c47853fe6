/*
 * Sign-up reply that carries the per-field errors from "error_form" and the SignUpData from
 * "data", each nullable and null by default.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class SignUpResponse(
    @SerializedName("error_form") var errorForms: List<SignUpErrorForm>? = null,
    @SerializedName("data") var data: SignUpData? = null
) : GeneralApiResponse()
