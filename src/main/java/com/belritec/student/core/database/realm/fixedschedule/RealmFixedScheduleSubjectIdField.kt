/*
 * Kotlin property reference for RealmFixedSchedule.subjectId: both accessors cast the receiver to
 * RealmFixedSchedule, and set throws when the new value is null or not a String.
 */
package com.belritec.student.core.database.realm.fixedschedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmFixedScheduleSubjectIdField : MutablePropertyReference1Impl(
    RealmFixedSchedule::class.java,
    "subjectId",
    "getSubjectId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmFixedSchedule).subjectId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmFixedSchedule).subjectId = value as String
    }
}
