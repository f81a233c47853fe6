/*
 * Exposes RealmSubject's nullable progressAccess property as a mutable property reference on the
 * companion.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.progressAccess: KMutableProperty1<RealmSubject, ProgressAccessEntity?>
    get() {
        return RealmSubject::progressAccess
    }
