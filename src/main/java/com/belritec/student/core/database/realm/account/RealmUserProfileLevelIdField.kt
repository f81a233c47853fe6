/*
 * Gets and sets a profile's levelId through the delegated reference, reporting the fixed name
 * "levelId".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileLevelIdField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::levelId) {
    override val name: String get() = "levelId"
}
