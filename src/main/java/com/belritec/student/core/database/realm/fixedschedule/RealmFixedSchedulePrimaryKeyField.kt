/*
 * Second property reference over the same id property as RealmFixedScheduleIdField, with identical
 * behaviour: the receiver is cast to RealmFixedSchedule and the value is taken as RealmUUID or
 * null.
 */
package com.belritec.student.core.database.realm.fixedschedule

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RealmFixedSchedulePrimaryKeyField : MutablePropertyReference1Impl(
    RealmFixedSchedule::class.java,
    "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmFixedSchedule).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmFixedSchedule).id = value as RealmUUID?
    }
}
