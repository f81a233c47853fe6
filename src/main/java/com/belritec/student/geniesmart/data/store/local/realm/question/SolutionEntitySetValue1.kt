/*
 * Writes a ready-made native value into one property of obj. invoke takes the realm_value_t held
 * in field a of its argument, unwraps obj's native pointer to a raw long, and passes it along with
 * key to realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

class SolutionEntitySetValue1(private val obj: c2_2, private val key: Long) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        val transport: realm_value_t = realmValue.a
        val pointer: NativePointer = obj.G
        // The cast throws ClassCastException if obj.G is any NativePointer other than
        // LongPointerWrapper.
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Reading the field initializes the interop class before the native call.
        val interopFlag = j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    }
}
