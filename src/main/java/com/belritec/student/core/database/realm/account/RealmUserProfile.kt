// The generated Realm model members (what the Realm compiler plugin writes) are spelled out here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

// The signed-in user's profile; RealmAccountDao keeps at most one. While the object is managed,
// each property reads and writes the stored row.
open class RealmUserProfile : RealmObject, RealmObjectInternal {

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @PrimaryKey
    var userId: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "userId") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "userId", value) } ?: run { field = value }
        }

    var uid: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "uid") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "uid", value) } ?: run { field = value }
        }

    var mcsUserId: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "mcsUserId") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "mcsUserId", value) } ?: run { field = value }
        }

    var userType: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "userType") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "userType", value) } ?: run { field = value }
        }

    var levelId: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "levelId") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "levelId", value) } ?: run { field = value }
        }

    var schoolId: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "schoolId") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "schoolId", value) } ?: run { field = value }
        }

    var firstName: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "firstName") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "firstName", value) } ?: run { field = value }
        }

    var lastName: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "lastName") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "lastName", value) } ?: run { field = value }
        }

    var countryCode: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "countryCode") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "countryCode", value) } ?: run { field = value }
        }

    var phoneNumber: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "phoneNumber") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "phoneNumber", value) } ?: run { field = value }
        }

    var gender: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "gender") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "gender", value) } ?: run { field = value }
        }

    var dayOfBirth: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "dayOfBirth") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "dayOfBirth", value) } ?: run { field = value }
        }

    var email: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "email") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "email", value) } ?: run { field = value }
        }

    var username: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "username") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "username", value) } ?: run { field = value }
        }

    var profilePicture: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "profilePicture") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "profilePicture", value) } ?: run { field = value }
        }

    var profilePictureExt: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "profilePictureExt") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "profilePictureExt", value) } ?: run { field = value }
        }

    var mcsToken: String = ""
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getString(it, "mcsToken") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "mcsToken", value) } ?: run { field = value }
        }

    var mcsTokenExpired: Long = 0L
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getLong(it, "mcsTokenExpired") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "mcsTokenExpired", value) } ?: run { field = value }
        }

    var requestDeleteState: Int = 0
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getLong(it, "requestDeleteState")?.toInt() } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "requestDeleteState", value.toLong()) } ?: run { field = value }
        }

    var showNpsSurvey: Boolean = false
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getBoolean(it, "showNpsSurvey") } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "showNpsSurvey", value) } ?: run { field = value }
        }

    var userBubble: Int = 0
        get() = io_realm_kotlin_objectReference?.let { RealmObjectHelper.getLong(it, "userBubble")?.toInt() } ?: field
        set(value) {
            io_realm_kotlin_objectReference?.let { RealmObjectHelper.setValue(it, "userBubble", value.toLong()) } ?: run { field = value }
        }

    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<RealmUserProfile> = RealmUserProfile::class
        override val io_realm_kotlin_className: String = "RealmUserProfile"
        override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>> = mapOf(
            "userId" to Pair(String::class, RealmUserProfileUserIdField as KProperty1<BaseRealmObject, Any?>),
            "uid" to Pair(String::class, RealmUserProfileUidField as KProperty1<BaseRealmObject, Any?>),
            "mcsUserId" to Pair(String::class, RealmUserProfileMcsUserIdField as KProperty1<BaseRealmObject, Any?>),
            "userType" to Pair(String::class, RealmUserProfileUserTypeField as KProperty1<BaseRealmObject, Any?>),
            "levelId" to Pair(String::class, RealmUserProfileLevelIdField as KProperty1<BaseRealmObject, Any?>),
            "schoolId" to Pair(String::class, RealmUserProfileSchoolIdField as KProperty1<BaseRealmObject, Any?>),
            "firstName" to Pair(String::class, RealmUserProfileFirstNameField as KProperty1<BaseRealmObject, Any?>),
            "lastName" to Pair(String::class, RealmUserProfileLastNameField as KProperty1<BaseRealmObject, Any?>),
            "countryCode" to Pair(String::class, RealmUserProfileCountryCodeField as KProperty1<BaseRealmObject, Any?>),
            "phoneNumber" to Pair(String::class, RealmUserProfilePhoneNumberField as KProperty1<BaseRealmObject, Any?>),
            "gender" to Pair(String::class, RealmUserProfileGenderField as KProperty1<BaseRealmObject, Any?>),
            "dayOfBirth" to Pair(String::class, RealmUserProfileDayOfBirthField as KProperty1<BaseRealmObject, Any?>),
            "email" to Pair(String::class, RealmUserProfileEmailField as KProperty1<BaseRealmObject, Any?>),
            "username" to Pair(String::class, RealmUserProfileUsernameField as KProperty1<BaseRealmObject, Any?>),
            "profilePicture" to Pair(String::class, RealmUserProfileProfilePictureField as KProperty1<BaseRealmObject, Any?>),
            "profilePictureExt" to Pair(String::class, RealmUserProfileProfilePictureExtField as KProperty1<BaseRealmObject, Any?>),
            "mcsToken" to Pair(String::class, RealmUserProfileMcsTokenField as KProperty1<BaseRealmObject, Any?>),
            "mcsTokenExpired" to Pair(Long::class, RealmUserProfileMcsTokenExpiredField as KProperty1<BaseRealmObject, Any?>),
            "requestDeleteState" to Pair(Int::class, RealmUserProfileRequestDeleteStateField as KProperty1<BaseRealmObject, Any?>),
            "showNpsSurvey" to Pair(Boolean::class, RealmUserProfileShowNpsSurveyField as KProperty1<BaseRealmObject, Any?>),
            "userBubble" to Pair(Int::class, RealmUserProfileUserBubbleField as KProperty1<BaseRealmObject, Any?>)
        )
        override val io_realm_kotlin_primaryKey: KMutableProperty1<RealmUserProfile, String> = RealmUserProfilePrimaryKeyField
        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        override fun io_realm_kotlin_schema(): RealmClassImpl = RealmClassImpl(
            ClassInfo.create("RealmUserProfile", "userId", 21L, false),
            listOf(
                PropertyInfo.create("userId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, true, true, false),
                PropertyInfo.create("uid", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("mcsUserId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("userType", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("levelId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("schoolId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("firstName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("lastName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("countryCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("phoneNumber", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("gender", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("dayOfBirth", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("email", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("username", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("profilePicture", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("profilePictureExt", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("mcsToken", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("mcsTokenExpired", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("requestDeleteState", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("showNpsSurvey", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false),
                PropertyInfo.create("userBubble", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, "", "", false, false, false, false)
            )
        )

        override fun io_realm_kotlin_newInstance(): Any = RealmUserProfile()
    }
}
