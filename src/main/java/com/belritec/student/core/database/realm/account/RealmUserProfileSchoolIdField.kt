/*
 * Gets and sets a profile's schoolId through the delegated reference, reporting the fixed name
 * "schoolId".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileSchoolIdField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::schoolId) {
    override val name: String get() = "schoolId"
}
