/*
 * Gets and sets a profile's uid through the delegated reference, reporting the fixed name "uid".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileUidField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::uid) {
    override val name: String get() = "uid"
}
