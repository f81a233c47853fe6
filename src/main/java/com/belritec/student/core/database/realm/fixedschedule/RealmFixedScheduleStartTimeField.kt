/*
 * Kotlin property reference for RealmFixedSchedule.startTime: both accessors cast the receiver to
 * RealmFixedSchedule, and set throws when the new value is null or not a String.
 */
package com.belritec.student.core.database.realm.fixedschedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmFixedScheduleStartTimeField : MutablePropertyReference1Impl(
    RealmFixedSchedule::class.java,
    "startTime",
    "getStartTime()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmFixedSchedule).startTime

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmFixedSchedule).startTime = value as String
    }
}
