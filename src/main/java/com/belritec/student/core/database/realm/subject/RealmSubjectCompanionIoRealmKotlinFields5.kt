/*
 * Exposes RealmSubject's non-null Long expiryTimestamp as a companion mutable property reference.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.expiryTimestamp: KMutableProperty1<RealmSubject, Long>
    get() {
        return RealmSubject::expiryTimestamp
    }
