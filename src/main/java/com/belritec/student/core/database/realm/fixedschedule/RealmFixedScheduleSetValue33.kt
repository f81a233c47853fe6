/*
 * Writes an already converted native value straight into one column of one object. Invoke takes
 * the realm_value_t held in the argument's a field and hands it to realmcJNI.realm_set_value,
 * together with realm_value_t.b of it.
 */
package com.belritec.student.core.database.realm.fixedschedule

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmobject.RealmObjectReference

class RealmFixedScheduleSetValue33(
    private val obj: RealmObjectReference,
    private val key: Long
) : Function1<z_2, Unit> {

    override fun invoke(value: z_2) {
        val realmValue: realm_value_t = value.a
        val pointer: NativePointer = obj.objectPointer
        // The object pointer must be a LongPointerWrapper. Any other NativePointer fails with
        // ClassCastException before j0_2.a or the native write is reached.
        val ptr = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
