/*
 * Reads and writes the RealmUUID id of GenieSmartAccessEntity through one singleton property
 * reference whose signature string names getId.
 */
package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdFieldReference : MutablePropertyReference1Impl(
    GenieSmartAccessEntity::class.java,
    "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;",
    0
) {
    override fun get(instance: Any?): Any? {
        return (instance as GenieSmartAccessEntity).id
    }

    /**
     * A null value, or one that is not a RealmUUID, fails the cast with ClassCastException before
     * anything is written.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as GenieSmartAccessEntity).id = value as RealmUUID
    }
}
