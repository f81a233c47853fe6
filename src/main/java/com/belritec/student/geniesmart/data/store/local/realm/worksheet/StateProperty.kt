/*
 * Exposes WorksheetEntity's nullable Int state as a Kotlin mutable property reference, and its get
 * and set cast each receiver to WorksheetEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StateProperty :
    MutablePropertyReference1Impl(
        WorksheetEntity::class.java,
        "state",
        "getState()Ljava/lang/Integer;",
        0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as WorksheetEntity).state
    }

    /**
     * Null is stored as is, and a value of any type other than Int throws ClassCastException.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as WorksheetEntity).state = value as Int?
    }
}
