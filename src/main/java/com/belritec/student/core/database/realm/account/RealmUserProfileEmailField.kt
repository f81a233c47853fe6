/*
 * Gets and sets a profile's email through the delegated reference, with "email" as its fixed name.
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileEmailField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::email) {
    override val name: String get() = "email"
}
