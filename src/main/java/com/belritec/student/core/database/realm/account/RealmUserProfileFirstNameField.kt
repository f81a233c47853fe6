/*
 * Gets and sets a profile's firstName through the delegated reference, with "firstName" as its
 * fixed name.
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileFirstNameField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::firstName) {
    override val name: String get() = "firstName"
}
