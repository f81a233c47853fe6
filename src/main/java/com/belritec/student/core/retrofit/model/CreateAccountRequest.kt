/*
 * Holds sign-up fields without Gson annotations; academicLevelId defaults to -1, server to
 * "google", and subjectIds is one string.
 */
package com.belritec.student.core.retrofit.model

class CreateAccountRequest(
    var subjectIds: String = "",
    var countryCode: String = "",
    var mobileNumber: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var academicLevelId: Int = -1,
    var password: String = "",
    var email: String = "",
    var deviceId: String = "",
    var deviceUniqueId: String = "",
    var server: String = "google",
    var version: String? = null,
    var parentId: String = ""
)
