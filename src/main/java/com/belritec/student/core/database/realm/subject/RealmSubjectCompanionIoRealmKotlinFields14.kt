/*
 * Exposes RealmSubject's nullable badgeAccess property as a mutable property reference on the
 * companion.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.badgeAccess: KMutableProperty1<RealmSubject, BadgeAccessEntity?>
    get() {
        return RealmSubject::badgeAccess
    }
