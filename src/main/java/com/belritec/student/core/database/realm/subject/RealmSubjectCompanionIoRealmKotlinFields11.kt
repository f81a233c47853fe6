/*
 * Exposes RealmSubject's nullable gcAccess property as a mutable property reference on the
 * companion.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.gcAccess: KMutableProperty1<RealmSubject, GenieClassAccessEntity?>
    get() {
        return RealmSubject::gcAccess
    }
