/*
 * Gets and sets a profile's profilePicture through the delegated reference, with "profilePicture"
 * as its fixed reported name.
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileProfilePictureField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::profilePicture) {
    override val name: String get() = "profilePicture"
}
