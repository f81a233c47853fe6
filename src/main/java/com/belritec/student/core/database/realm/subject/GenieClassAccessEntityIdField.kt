/*
 * Mutable property reference for GenieClassAccessEntity.id, reading and replacing the entity's
 * RealmUUID through an untyped receiver.
 */
package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.types.RealmUUID

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GenieClassAccessEntityIdField : MutablePropertyReference1Impl(GenieClassAccessEntity::class.java, "id", "getId()Lio/realm/kotlin/types/RealmUUID;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GenieClassAccessEntity).id

    /**
     * Any value that is not a RealmUUID, null included, throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GenieClassAccessEntity).id = value as RealmUUID
    }
}
