/*
 * Kotlin property reference for RealmFixedSchedule.dateStart: both accessors cast the receiver to
 * RealmFixedSchedule, and set throws when the new value is null or not a String.
 */
package com.belritec.student.core.database.realm.fixedschedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmFixedScheduleDateStartField : MutablePropertyReference1Impl(
    RealmFixedSchedule::class.java,
    "dateStart",
    "getDateStart()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmFixedSchedule).dateStart

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmFixedSchedule).dateStart = value as String
    }
}
