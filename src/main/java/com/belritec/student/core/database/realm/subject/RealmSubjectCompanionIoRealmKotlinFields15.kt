/*
 * Exposes RealmSubject's nullable examAccess property as a mutable property reference on the
 * companion.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.examAccess: KMutableProperty1<RealmSubject, ExamResultAccessEntity?>
    get() {
        return RealmSubject::examAccess
    }
