/*
 * Mutable property reference over GenieClassAccessEntity.isCanOpenRecorded. Both accessors cast
 * the receiver, so any other receiver type throws ClassCastException.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GenieClassAccessEntityCanOpenRecordedField : MutablePropertyReference1Impl(GenieClassAccessEntity::class.java, "isCanOpenRecorded", "isCanOpenRecorded()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GenieClassAccessEntity).isCanOpenRecorded

    /**
     * A null value also fails the Boolean cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GenieClassAccessEntity).isCanOpenRecorded = value as Boolean
    }
}
