/*
 * Gets and sets a profile's mcsUserId through the delegated reference, with "mcsUserId" as its
 * fixed reported name.
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileMcsUserIdField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::mcsUserId) {
    override val name: String get() = "mcsUserId"
}
