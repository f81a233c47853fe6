/*
 * Exposes RealmSubject's non-null Int gracePeriod as a companion mutable property reference.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.gracePeriod: KMutableProperty1<RealmSubject, Int>
    get() {
        return RealmSubject::gracePeriod
    }
