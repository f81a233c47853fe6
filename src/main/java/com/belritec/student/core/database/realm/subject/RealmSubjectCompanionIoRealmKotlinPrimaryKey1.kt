/*
 * Aliases the companion's id reference as RealmKotlinPrimaryKey, so the primary key resolves to
 * RealmSubject::id.
 */
package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.types.RealmUUID
import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.RealmKotlinPrimaryKey: KMutableProperty1<RealmSubject, RealmUUID>
    get() = id
