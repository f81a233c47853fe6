@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// The signed-in user's profile; RealmAccountDao keeps at most one.
open class RealmUserProfile : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null


    @delegate:PrimaryKey
    var userId: String by persisted("")

    var uid: String by persisted("")

    var mcsUserId: String by persisted("")

    var userType: String by persisted("")

    var levelId: String by persisted("")

    var schoolId: String by persisted("")

    var firstName: String by persisted("")

    var lastName: String by persisted("")

    var countryCode: String by persisted("")

    var phoneNumber: String by persisted("")

    var gender: String by persisted("")

    var dayOfBirth: String by persisted("")

    var email: String by persisted("")

    var username: String by persisted("")

    var profilePicture: String by persisted("")

    var profilePictureExt: String by persisted("")

    var mcsToken: String by persisted("")

    var mcsTokenExpired: Long by persisted(0L)

    var requestDeleteState: Int by persisted(0)

    var showNpsSurvey: Boolean by persisted(false)

    var userBubble: Int by persisted(0)

    companion object : RealmModelCompanion(RealmUserProfile::class, RealmUserProfile::userId, listOf(RealmUserProfile::userId, RealmUserProfile::uid, RealmUserProfile::mcsUserId, RealmUserProfile::userType, RealmUserProfile::levelId, RealmUserProfile::schoolId, RealmUserProfile::firstName, RealmUserProfile::lastName, RealmUserProfile::countryCode, RealmUserProfile::phoneNumber, RealmUserProfile::gender, RealmUserProfile::dayOfBirth, RealmUserProfile::email, RealmUserProfile::username, RealmUserProfile::profilePicture, RealmUserProfile::profilePictureExt, RealmUserProfile::mcsToken, RealmUserProfile::mcsTokenExpired, RealmUserProfile::requestDeleteState, RealmUserProfile::showNpsSurvey, RealmUserProfile::userBubble))
}
