/*
 * Gets and sets a profile's dayOfBirth string through the delegated reference, with "dayOfBirth"
 * as its fixed name.
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileDayOfBirthField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::dayOfBirth) {
    override val name: String get() = "dayOfBirth"
}
