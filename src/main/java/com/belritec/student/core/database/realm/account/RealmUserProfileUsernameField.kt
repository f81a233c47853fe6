/*
 * Gets and sets a profile's username through the delegated reference, reporting the fixed name
 * "username".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileUsernameField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::username) {
    override val name: String get() = "username"
}
