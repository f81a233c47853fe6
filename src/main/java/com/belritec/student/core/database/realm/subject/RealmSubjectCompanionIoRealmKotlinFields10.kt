/*
 * Exposes RealmSubject's nullable gsmAccess property as a mutable property reference on the
 * companion.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.gsmAccess: KMutableProperty1<RealmSubject, GenieSmartAccessEntity?>
    get() {
        return RealmSubject::gsmAccess
    }
