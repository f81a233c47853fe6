/*
 * Gets and sets a profile's gender string through the delegated reference, reporting the fixed
 * name "gender".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileGenderField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::gender) {
    override val name: String get() = "gender"
}
