/*
 * Reads and writes a profile's countryCode through the delegated property reference, always
 * reporting the name "countryCode".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileCountryCodeField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::countryCode) {
    override val name: String get() = "countryCode"
}
