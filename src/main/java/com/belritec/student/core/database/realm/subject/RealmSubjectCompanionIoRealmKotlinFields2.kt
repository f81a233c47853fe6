/*
 * Exposes RealmSubject's nullable String subjectId as a companion mutable property reference.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.subjectId: KMutableProperty1<RealmSubject, String?>
    get() {
        return RealmSubject::subjectId
    }
