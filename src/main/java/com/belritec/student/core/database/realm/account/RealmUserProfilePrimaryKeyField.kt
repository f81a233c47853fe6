/*
 * Gets and sets the profile's userId through the delegated reference and reports the name
 * "userId".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfilePrimaryKeyField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::userId) {
    override val name: String get() = "userId"
}
