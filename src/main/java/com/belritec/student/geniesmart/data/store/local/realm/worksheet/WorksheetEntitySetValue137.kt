/*
 * Writes a native value that is already prepared into the field at key on obj, with no copy or
 * conversion: the realm_value_t in the argument's field a goes straight to
 * realmcJNI.realm_set_value along with obj's raw pointer.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmobjects.ManagedObjectReference

class WorksheetEntitySetValue137(
    private val obj: ManagedObjectReference,
    private val key: Long,
) : (z_2) -> Unit {

    override fun invoke(dstNativeValue: z_2) {
        val tmp_key1 = key
        val transport: realm_value_t = dstNativeValue.a

        val pointer: NativePointer = obj.nativePointer
        // Throws ClassCastException if obj's native pointer is not a LongPointerWrapper.
        val ptr = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
        // touches the interop class before the native call
        j0_2.a
        realmcJNI.realm_set_value(ptr, tmp_key1, realm_value_t.b(transport), transport, false)
    }
}
