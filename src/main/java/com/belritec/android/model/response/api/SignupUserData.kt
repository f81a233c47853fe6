/*
 * Carries the user profile returned after signup, with Gson mapping each snake_case JSON key onto
 * a Kotlin property. Every field is nullable and defaults to null, so a key missing from the
 * response leaves its property null instead of failing.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

data class SignupUserData(

        @SerializedName("pp") var pp: String? = null,
        @SerializedName("session_lifetime") var sessionLifetime: Int? = null,
        @SerializedName("unread_notification") var unreadNotification: Int? = null,
        @SerializedName("last_name") var lastName: String? = null,
        @SerializedName("country_code") var countryCode: String? = null,
        @SerializedName("user_type") var userType: String? = null,
        @SerializedName("mobile_verified") var mobileVerified: String? = null,
        @SerializedName("user_id") var userId: Int? = null,
        @SerializedName("user_mobile") var userMobile: String? = null,
        @SerializedName("default_worksheet") var defaultWorksheet: String? = null,
        @SerializedName("user_login") var userLogin: String? = null,
        @SerializedName("first_name") var firstName: String? = null,
        @SerializedName("user_uid") var userUid: String? = null,

        var email: String? = null,
        var levelId: String? = null,
        var createdDate: String? = null
)
