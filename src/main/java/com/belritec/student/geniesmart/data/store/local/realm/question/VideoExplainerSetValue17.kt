/*
 * Writes a value that already arrives in realm_value_t form into one property of a native object:
 * the transport is the argument's a field, the object pointer is unwrapped from obj.G, and key
 * picks the property for realm_set_value. The suppression lets this file reach internal interop
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

class VideoExplainerSetValue17(
    private val obj: c2_2,
    private val key: Long
) : (z_2) -> Unit {

    override fun invoke(realmValue: z_2) {
        val transport: realm_value_t = realmValue.a
        // The cast throws ClassCastException unless obj.G is a LongPointerWrapper.
        val objectPtr = (obj.G as LongPointerWrapper<*>).ptr
        // reading the field makes sure the interop class is initialised before the native call
        j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    }
}
