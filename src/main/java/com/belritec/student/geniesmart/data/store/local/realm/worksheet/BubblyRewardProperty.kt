/*
 * Exposes WorksheetEntity's nullable String bubblyReward as a Kotlin mutable property reference
 * whose get and set first cast the receiver to WorksheetEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BubblyRewardProperty :
    MutablePropertyReference1Impl(
        WorksheetEntity::class.java,
        "bubblyReward",
        "getBubblyReward()Ljava/lang/String;",
        0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as WorksheetEntity).bubblyReward
    }

    /**
     * A null value is stored as is, and a value that is not a String throws ClassCastException.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as WorksheetEntity).bubblyReward = value as String?
    }
}
