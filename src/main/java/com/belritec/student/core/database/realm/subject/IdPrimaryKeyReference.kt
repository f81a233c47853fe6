/*
 * Holds a second singleton over the same RealmUUID id property, with get and set behaving exactly
 * like the plain id reference.
 */
package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Accessor for the primary key property.
internal object IdPrimaryKeyReference : MutablePropertyReference1Impl(
    GenieSmartAccessEntity::class.java,
    "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;",
    0
) {
    override fun get(instance: Any?): Any? {
        return (instance as GenieSmartAccessEntity).id
    }

    /**
     * Casting value to RealmUUID throws ClassCastException for null or for any other type, so
     * nothing is written.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as GenieSmartAccessEntity).id = value as RealmUUID
    }
}
