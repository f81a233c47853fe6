/*
 * Gets and sets a profile's Long mcsTokenExpired through the delegated reference, reporting the
 * fixed name "mcsTokenExpired".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileMcsTokenExpiredField : KMutableProperty1<RealmUserProfile, Long> by (RealmUserProfile::mcsTokenExpired) {
    override val name: String get() = "mcsTokenExpired"
}
