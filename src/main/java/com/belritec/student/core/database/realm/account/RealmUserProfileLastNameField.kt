/*
 * Gets and sets a profile's lastName through the delegated reference, reporting the fixed name
 * "lastName".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileLastNameField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::lastName) {
    override val name: String get() = "lastName"
}
