/*
 * Holds one user record from a login reply, with Gson filling each field from the JSON key in its
 * SerializedName annotation.
 */
package com.belritec.student.geniesmart.data.store.remote.model.login.remote

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor: a missing key keeps its
 * default (empty text, 0, or "0" for levelId), while an explicit JSON null still sets null.
 */
data class LoginData(
    @SerializedName("user_type")
    var userType: String? = "",
    @SerializedName("user_id")
    var userId: String? = "",
    @SerializedName("user_login")
    var userLogin: String? = "",
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("last_name")
    var lastName: String? = "",
    @SerializedName("email_address")
    var emailAddress: String? = "",
    @SerializedName("contact")
    var contact: String? = "",
    @SerializedName("user_uid")
    var userUid: String? = "",
    @SerializedName("session_lifetime")
    var sessionLifetime: Int? = 0,
    @SerializedName("pp")
    var profilePicture: String? = "",
    @SerializedName("dob")
    var dob: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("date_created")
    var dateCreated: String? = "",
    @SerializedName("level_id")
    var levelId: String? = "0",
)
