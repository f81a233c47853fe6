/*
 * Mutable property reference named for the primary key but bound, by property name and JVM
 * signature, to GenieClassAccessEntity.id, a RealmUUID.
 */
package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.types.RealmUUID

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GenieClassAccessEntityPrimaryKeyField : MutablePropertyReference1Impl(GenieClassAccessEntity::class.java, "id", "getId()Lio/realm/kotlin/types/RealmUUID;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GenieClassAccessEntity).id

    /**
     * This replaces id itself, and the value must be a non-null RealmUUID.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GenieClassAccessEntity).id = value as RealmUUID
    }
}
