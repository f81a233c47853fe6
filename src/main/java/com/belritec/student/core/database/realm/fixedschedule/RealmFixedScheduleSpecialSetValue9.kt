/*
 * Writes a Realm value into an object through JNI. invoke unwraps the z_2 holder and hands its
 * value to setValue. setValue sends the object's native pointer, the key given at construction and
 * the value to realm_set_value.
 */
package com.belritec.student.core.database.realm.fixedschedule

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2

import ob.c2_2

class RealmFixedScheduleSpecialSetValue9(
    private val obj: c2_2<*>,
    private val key: Long,
) : Function1<z_2, Unit> {
    override fun invoke(value: z_2) {
        setValue(value.a)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun setValue(value: realm_value_t) {
        // obj.G must be a LongPointerWrapper; any other type throws ClassCastException here.
        val pointer = (obj.G as LongPointerWrapper).ptr
        // Read before the native call; the value itself is unused.
        j0_2.a
        realmcJNI.realm_set_value(
            pointer,
            key,
            realm_value_t.b(value),
            value,
            false,
        )
    }
}
