/*
 * Gets and sets a profile's profilePictureExt through the delegated reference, with
 * "profilePictureExt" as its fixed reported name.
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileProfilePictureExtField : KMutableProperty1<RealmUserProfile, String> by (RealmUserProfile::profilePictureExt) {
    override val name: String get() = "profilePictureExt"
}
