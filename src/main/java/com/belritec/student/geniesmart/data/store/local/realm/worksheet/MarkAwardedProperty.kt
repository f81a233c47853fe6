/*
 * Exposes WorksheetEntity's nullable Int markAwarded as a Kotlin mutable property reference; the
 * signature names the boxed Integer getter because the property is nullable.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MarkAwardedProperty :
    MutablePropertyReference1Impl(
        WorksheetEntity::class.java,
        "markAwarded",
        "getMarkAwarded()Ljava/lang/Integer;",
        0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as WorksheetEntity).markAwarded
    }

    /**
     * A null value is accepted, and any value that is not an Int throws ClassCastException.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as WorksheetEntity).markAwarded = value as Int?
    }
}
