/*
 * Exposes RealmSubject's nullable String subjectName as a companion mutable property reference.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.subjectName: KMutableProperty1<RealmSubject, String?>
    get() {
        return RealmSubject::subjectName
    }
