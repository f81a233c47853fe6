/*
 * Exposes RealmSubject's non-null Boolean isTrial as a companion mutable property reference.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.isTrial: KMutableProperty1<RealmSubject, Boolean>
    get() {
        return RealmSubject::isTrial
    }
