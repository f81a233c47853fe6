/*
 * Builds a (z_2) -> Unit callback that writes the realm_value_t carried in the argument's field a
 * to property key on obj, calling realmcJNI.realm_set_value directly.
 */
package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

public class SetRawValueCopy(
    obj: c2_2,
    key: Long
) : (z_2) -> Unit {
    private val obj: c2_2 = obj


    private val key: Long = key

    public override fun `invoke`(p1: z_2) {
        // The value belongs to the caller's z_2, so this callback creates and closes no scope of
        // its own.
        val realmValue: realm_value_t = p1.a
        val pointer: NativePointer = obj.G
        // obj.G must be a LongPointerWrapper, or this cast throws ClassCastException and nothing
        // is written.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val nativePtr: Long = (pointer as LongPointerWrapper).ptr
        // Loads the native interop class before the call.
        j0_2.a
        realmcJNI.realm_set_value(nativePtr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
