/*
 * Gets and sets a profile's Int requestDeleteState through the delegated reference, with
 * "requestDeleteState" as its fixed reported name.
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileRequestDeleteStateField : KMutableProperty1<RealmUserProfile, Int> by (RealmUserProfile::requestDeleteState) {
    override val name: String get() = "requestDeleteState"
}
