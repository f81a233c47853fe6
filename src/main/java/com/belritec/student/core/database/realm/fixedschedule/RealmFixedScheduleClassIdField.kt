/*
 * Kotlin property reference for RealmFixedSchedule.classId: get and set cast the receiver to
 * RealmFixedSchedule, and set throws unless the new value is a non-null String.
 */
package com.belritec.student.core.database.realm.fixedschedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmFixedScheduleClassIdField : MutablePropertyReference1Impl(
    RealmFixedSchedule::class.java,
    "classId",
    "getClassId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmFixedSchedule).classId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmFixedSchedule).classId = value as String
    }
}
