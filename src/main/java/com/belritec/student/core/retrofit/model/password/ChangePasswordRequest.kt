/*
 * Body that Gson serializes to change a password; isLogout goes out as the integer field
 * logout_another_devices, not a boolean.
 */
package com.belritec.student.core.retrofit.model.password

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(

        @SerializedName("old_password")
        val oldPassword: String,

        @SerializedName("new_password")
        var newPassword: String,

        @SerializedName("logout_another_devices")
        var isLogout: Int

)
