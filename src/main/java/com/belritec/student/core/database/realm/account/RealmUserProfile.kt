package com.belritec.student.core.database.realm.account

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// The signed-in user's profile; RealmAccountDao keeps at most one.
open class RealmUserProfile : RealmObject {

    @PrimaryKey
    var userId: String = ""

    var uid: String = ""

    var mcsUserId: String = ""

    var userType: String = ""

    var levelId: String = ""

    var schoolId: String = ""

    var firstName: String = ""

    var lastName: String = ""

    var countryCode: String = ""

    var phoneNumber: String = ""

    var gender: String = ""

    var dayOfBirth: String = ""

    var email: String = ""

    var username: String = ""

    var profilePicture: String = ""

    var profilePictureExt: String = ""

    var mcsToken: String = ""

    var mcsTokenExpired: Long = 0L

    var requestDeleteState: Int = 0

    var showNpsSurvey: Boolean = false

    var userBubble: Int = 0
}
