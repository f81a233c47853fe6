/*
 * Exposes RealmSubject's id property, typed RealmUUID, as a mutable property reference on its
 * companion.
 */
package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.types.RealmUUID
import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.id: KMutableProperty1<RealmSubject, RealmUUID>
    get() {
        return RealmSubject::id
    }
