/*
 * Exposes WorksheetEntity's RealmUUID id as a Kotlin mutable property reference, and each get or
 * set casts its receiver to WorksheetEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdPrimaryKeyProperty :
    MutablePropertyReference1Impl(
        WorksheetEntity::class.java,
        "id",
        "getId()Lio/realm/kotlin/types/RealmUUID;",
        0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as WorksheetEntity).id
    }

    /**
     * The cast is to non-null RealmUUID, so setting null throws NullPointerException and any other
     * type throws ClassCastException.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as WorksheetEntity).id = value as RealmUUID
    }
}
