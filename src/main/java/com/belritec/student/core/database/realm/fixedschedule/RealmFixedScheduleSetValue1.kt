// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.fixedschedule

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.RealmObjectReference

/**
 * Callback that writes one already-converted value into the property identified by key on the
 * native object behind obj, through realmcJNI.realm_set_value.
 */
class RealmFixedScheduleSetValue1(
    private val obj: RealmObjectReference<RealmFixedSchedule>,
    private val key: Long
) : Function1<z_2, Unit> {

    override fun invoke(realmValue: z_2) {
        val transport = realmValue.a
        // The cast throws ClassCastException if obj.pointer is any other pointer wrapper type.
        val pointer = (obj.pointer as LongPointerWrapper).ptr
        // touches the interop class before the native call
        j0_2.a
        // transport is passed twice, once through realm_value_t.b, and the final flag is false;
        // nothing from this call is returned.
        realmcJNI.realm_set_value(
            pointer,
            key,
            realm_value_t.b(transport),
            transport,
            false
        )
    }
}
