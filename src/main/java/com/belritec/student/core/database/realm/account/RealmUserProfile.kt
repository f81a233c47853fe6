@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.store
import com.belritec.student.core.database.realm.stored
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// The signed-in user's profile; RealmAccountDao keeps at most one.
open class RealmUserProfile : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null


    @PrimaryKey
    var userId: String = ""
        get() = stored("userId", field)
        set(value) { field = value; store("userId", value) }

    var uid: String = ""
        get() = stored("uid", field)
        set(value) { field = value; store("uid", value) }

    var mcsUserId: String = ""
        get() = stored("mcsUserId", field)
        set(value) { field = value; store("mcsUserId", value) }

    var userType: String = ""
        get() = stored("userType", field)
        set(value) { field = value; store("userType", value) }

    var levelId: String = ""
        get() = stored("levelId", field)
        set(value) { field = value; store("levelId", value) }

    var schoolId: String = ""
        get() = stored("schoolId", field)
        set(value) { field = value; store("schoolId", value) }

    var firstName: String = ""
        get() = stored("firstName", field)
        set(value) { field = value; store("firstName", value) }

    var lastName: String = ""
        get() = stored("lastName", field)
        set(value) { field = value; store("lastName", value) }

    var countryCode: String = ""
        get() = stored("countryCode", field)
        set(value) { field = value; store("countryCode", value) }

    var phoneNumber: String = ""
        get() = stored("phoneNumber", field)
        set(value) { field = value; store("phoneNumber", value) }

    var gender: String = ""
        get() = stored("gender", field)
        set(value) { field = value; store("gender", value) }

    var dayOfBirth: String = ""
        get() = stored("dayOfBirth", field)
        set(value) { field = value; store("dayOfBirth", value) }

    var email: String = ""
        get() = stored("email", field)
        set(value) { field = value; store("email", value) }

    var username: String = ""
        get() = stored("username", field)
        set(value) { field = value; store("username", value) }

    var profilePicture: String = ""
        get() = stored("profilePicture", field)
        set(value) { field = value; store("profilePicture", value) }

    var profilePictureExt: String = ""
        get() = stored("profilePictureExt", field)
        set(value) { field = value; store("profilePictureExt", value) }

    var mcsToken: String = ""
        get() = stored("mcsToken", field)
        set(value) { field = value; store("mcsToken", value) }

    var mcsTokenExpired: Long = 0L
        get() = stored("mcsTokenExpired", field)
        set(value) { field = value; store("mcsTokenExpired", value) }

    var requestDeleteState: Int = 0
        get() = stored("requestDeleteState", field)
        set(value) { field = value; store("requestDeleteState", value) }

    var showNpsSurvey: Boolean = false
        get() = stored("showNpsSurvey", field)
        set(value) { field = value; store("showNpsSurvey", value) }

    var userBubble: Int = 0
        get() = stored("userBubble", field)
        set(value) { field = value; store("userBubble", value) }

    companion object : RealmModelCompanion(RealmUserProfile::class, RealmUserProfile::userId, listOf(RealmUserProfile::userId, RealmUserProfile::uid, RealmUserProfile::mcsUserId, RealmUserProfile::userType, RealmUserProfile::levelId, RealmUserProfile::schoolId, RealmUserProfile::firstName, RealmUserProfile::lastName, RealmUserProfile::countryCode, RealmUserProfile::phoneNumber, RealmUserProfile::gender, RealmUserProfile::dayOfBirth, RealmUserProfile::email, RealmUserProfile::username, RealmUserProfile::profilePicture, RealmUserProfile::profilePictureExt, RealmUserProfile::mcsToken, RealmUserProfile::mcsTokenExpired, RealmUserProfile::requestDeleteState, RealmUserProfile::showNpsSurvey, RealmUserProfile::userBubble))
}
