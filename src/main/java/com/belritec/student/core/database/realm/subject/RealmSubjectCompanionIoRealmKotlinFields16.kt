/*
 * Exposes RealmSubject's nullable streakAccess property as a mutable property reference on the
 * companion.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.streakAccess: KMutableProperty1<RealmSubject, StreakAccessEntity?>
    get() {
        return RealmSubject::streakAccess
    }
