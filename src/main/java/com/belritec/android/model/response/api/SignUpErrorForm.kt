/*
 * One form-field error, with JSON "id" mapped to id and "msg" to message.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

class SignUpErrorForm(
    @SerializedName("id") var id: String? = null,
    @SerializedName("msg") var message: String? = null)
