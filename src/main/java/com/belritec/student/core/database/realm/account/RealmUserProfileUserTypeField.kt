/*
 * Gets and sets a profile's userType through the delegated reference, reporting the fixed name
 * "userType".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileUserTypeField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::userType) {
    override val name: String get() = "userType"
}
