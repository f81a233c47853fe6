/*
 * Holds the user record from a sign-up reply, with Gson mapping the snake_case JSON keys onto
 * camelCase properties.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor;
 * sessionLifetime and unreadNotification default to 0 rather than null, so an absent key reads as
 * zero.
 */
class SignUpData(
        @SerializedName("user_type") var userType: String? = null,
        @SerializedName("user_id") var userId: String? = null,
        @SerializedName("user_login") var userLogin: String? = null,
        @SerializedName("first_name") var firstName: String? = null,
        @SerializedName("last_name") var lastName: String? = null,
        @SerializedName("user_uid") var userUid: String? = null,
        @SerializedName("session_lifetime") var sessionLifetime: Int = 0,
        @SerializedName("pp") var pp: String? = null,
        @SerializedName("unread_notification") var unreadNotification: Int = 0,
        @SerializedName("default_worksheet") var defaultWorksheet: String? = null)
