/*
 * Copies a transport already held by a z_2 argument into obj's native object at key through
 * realm_set_value, with the final flag false. No allocator is made and nothing is freed here,
 * unlike the object setters. The file-level suppression lets the file compile against otherwise
 * invisible declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.badge

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

class BadgeLevelEntitySetter21(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        val transport = realmValue.a
        val objectReference = obj
        // The cast fails with ClassCastException when obj.pointer is not a LongPointerWrapper,
        // leaving the field unwritten.
        val nativePointer = (objectReference.pointer as LongPointerWrapper<*>).ptr
        // Reads an interop field before the native call; the value is unused.
        j0_2.a
        val valuePointer = realm_value_t.b(transport)
        realmcJNI.realm_set_value(nativePointer, key, valuePointer, transport, false)
    }
}
