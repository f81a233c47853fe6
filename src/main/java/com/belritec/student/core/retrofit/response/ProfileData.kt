package com.belritec.student.core.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * The user's profile as the profile API sends it; the keys are the login API's.
 */
data class ProfileData(
    @SerializedName("user_type") var userType: String? = "",
    @SerializedName("user_id") var userId: String? = "",
    @SerializedName("user_login") var userLogin: String? = "",
    @SerializedName("first_name") var firstName: String? = "",
    @SerializedName("last_name") var lastName: String? = "",
    @SerializedName("email_address") var email: String? = "",
    @SerializedName("country_code") var countryCode: String? = "",
    @SerializedName("contact") var phone: String? = "",
    @SerializedName("pp") var profilePicture: String? = "",
    @SerializedName("pp_ext") var profilePictureExt: String? = "",
    @SerializedName("dob") var dob: String? = "",
    @SerializedName("gender") var gender: String? = "",
    @SerializedName("level_id") var levelId: String? = "0",
    @SerializedName("school_id") var schoolId: String? = "",
    @SerializedName("request_account_deletion") var requestAccountDeletion: Int? = 0,
    @SerializedName("show_nps_survey") var showNpsSurvey: Boolean = false,
    @SerializedName("is_need_clear_cache") var isNeedClearCache: Int = 0,
    @SerializedName("bubble") var bubble: Int = 0,
    @SerializedName("date_created") var dateCreated: String? = null
)
