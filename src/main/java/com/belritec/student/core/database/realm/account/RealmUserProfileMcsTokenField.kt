/*
 * Gets and sets a profile's mcsToken through the delegated reference, reporting the fixed name
 * "mcsToken".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileMcsTokenField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::mcsToken) {
    override val name: String get() = "mcsToken"
}
