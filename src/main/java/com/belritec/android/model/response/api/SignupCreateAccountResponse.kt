/*
 * Account-creation reply that maps "error_form" to a list of ErrorFormData and "data" to
 * SignupUserData; being a data class, it gets equals, hashCode and copy from these two fields.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class SignupCreateAccountResponse(
        @SerializedName("error_form") var errorForm: List<ErrorFormData>? = null,
        @SerializedName("data") var data: SignupUserData? = null
) : GeneralApiResponse()
