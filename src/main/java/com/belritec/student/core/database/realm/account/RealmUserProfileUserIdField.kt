/*
 * Gets and sets a profile's userId through the delegated reference, reporting the fixed name
 * "userId".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileUserIdField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::userId) {
    override val name: String get() = "userId"
}
