package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile, as user/get_detail/json returns it.
 */
class ProfileData {
    @SerializedName("user_type") var userType: String? = null
    @SerializedName("user_id") var userId: String? = null
    @SerializedName("user_login") var userLogin: String? = null
    @SerializedName("first_name") var firstName: String? = null
    @SerializedName("last_name") var lastName: String? = null
    @SerializedName("email_address") var email: String? = null
    @SerializedName("contact") var phone: String? = null
    @SerializedName("pp") var profilePicture: String? = null
    @SerializedName("dob") var dob: String? = null
    @SerializedName("gender") var gender: String? = null
    @SerializedName("level_id") var levelId: String? = null
    @SerializedName("bubble") var bubble: Int = 0
    @SerializedName("date_created") var dateCreated: String? = null
}
