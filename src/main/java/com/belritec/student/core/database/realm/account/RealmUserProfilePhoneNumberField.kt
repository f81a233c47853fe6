/*
 * Gets and sets a profile's phoneNumber through the delegated reference, with "phoneNumber" as its
 * fixed reported name.
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfilePhoneNumberField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::phoneNumber) {
    override val name: String get() = "phoneNumber"
}
