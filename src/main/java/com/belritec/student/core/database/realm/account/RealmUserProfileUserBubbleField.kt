/*
 * Gets and sets a profile's Int userBubble through the delegated reference, reporting the fixed
 * name "userBubble".
 */
package com.belritec.student.core.database.realm.account

import kotlin.reflect.KMutableProperty1

internal object RealmUserProfileUserBubbleField : KMutableProperty1<RealmUserProfile, Int> by (RealmUserProfile::userBubble) {
    override val name: String get() = "userBubble"
}
