/*
 * Writes one value into a field of a native object: invoke takes the value's payload, unwraps the
 * object's native pointer and calls realm_set_value with the stored key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

class RealmSubjectSpecialInlinedSetValueIoRealmKotlinLibrary1(
    private val obj: c2_2,
    private val key: Long,
) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        val nativeValue = realmValue.a
        val pointer: NativePointer = obj.G
        // The cast throws ClassCastException if the pointer is not a LongPointerWrapper.
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Reads the interop constant before the native call.
        j0_2.a
        // The payload goes in twice, once through realm_value_t.b and once directly, with the
        // final flag false.
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(nativeValue), nativeValue, false)
    }
}
