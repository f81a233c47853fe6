/*
 * Maps a login payload from JSON keys to properties: the user's identity, contact and profile
 * details, plus an access token and expiry. Some names differ from their keys, such as "pp" for
 * profilePicture.
 */
package com.belritec.student.core.retrofit.model.login

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson starts from these values and only keys present in the
 * JSON replace them. Since every field is nullable, an explicit JSON null still sets a field to
 * null.
 */
data class LoginData(
    @SerializedName("user_type") var userType: String? = "",
    @SerializedName("user_id") var userId: String? = "",
    @SerializedName("user_login") var userLogin: String? = "",
    @SerializedName("first_name") var firstName: String? = "",
    @SerializedName("last_name") var lastName: String? = "",
    @SerializedName("email_address") var emailAddress: String? = "",
    @SerializedName("country_code") var countryCode: String? = "",
    @SerializedName("contact") var contact: String? = "",
    @SerializedName("user_uid") var userUid: String? = "",
    @SerializedName("session_lifetime") var sessionLifetime: Int? = 0,
    @SerializedName("pp") var profilePicture: String? = "",
    @SerializedName("dob") var dob: String? = "",
    @SerializedName("gender") var gender: String? = "",
    @SerializedName("date_created") var dateCreated: String? = "",
    @SerializedName("level_id") var levelId: String? = "0",
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("expired_at") var expiredAt: Long? = 0L
)
