package com.belritec.android.model

/**
 * The signed-in user that KotlinUserPreferencesManager stores at login, in the order the session
 * managers build it.
 */
data class User(
    var userType: String = "",
    var userId: String = "",
    var userLogin: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var contact: String = "",
    var userUid: String = "",
    var profilePicture: String = "",
    var dob: String = "",
    var gender: String = "",
    var mLevelId: String = "",
    var unreadNotification: Int = 0,
    var accessToken: String = "",
    var dateCreated: String = "",
    var forceChangePassword: Int = 0,
    var countryCode: String = ""
)
