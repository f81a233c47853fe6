/*
 * Kotlin property reference for RealmFixedSchedule.endTime: get and set cast the receiver to
 * RealmFixedSchedule, and set throws unless the new value is a non-null String.
 */
package com.belritec.student.core.database.realm.fixedschedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmFixedScheduleEndTimeField : MutablePropertyReference1Impl(
    RealmFixedSchedule::class.java,
    "endTime",
    "getEndTime()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmFixedSchedule).endTime

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmFixedSchedule).endTime = value as String
    }
}
