/*
 * Exposes RealmSubject's nullable gaAccess property as a mutable property reference on the
 * companion.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.gaAccess: KMutableProperty1<RealmSubject, GenieAskAccessEntity?>
    get() {
        return RealmSubject::gaAccess
    }
