/*
 * Carries the account-creation reply: login data from "data" and a list of form errors from
 * "error_form", both nullable, so callers must check each before use.
 */
package com.belritec.student.core.retrofit.response

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.model.login.LoginData
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CreateAccountDataResponse(
		@field:SerializedName("data") var loginData: LoginData? = null,
		@field:SerializedName("error_form") var errorForm: ArrayList<ErrorForm>? = null
): GeneralApiResponse()
