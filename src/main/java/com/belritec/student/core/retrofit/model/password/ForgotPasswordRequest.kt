/*
 * Carries only the username, which Gson serializes under the "username" key.
 */
package com.belritec.student.core.retrofit.model.password

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(

        @SerializedName("username")
        val username: String

)
