/*
 * Exposes RealmSubject's nullable String studentId as a companion mutable property reference.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.studentId: KMutableProperty1<RealmSubject, String?>
    get() {
        return RealmSubject::studentId
    }
