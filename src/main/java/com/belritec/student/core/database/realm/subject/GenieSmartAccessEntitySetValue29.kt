// Reads the cinterop-internal pointer of LongPointerWrapper.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmobjects.RealmObjectReference

/**
 * A callable that writes a prepared z_2 value directly into property key of the entity, with no
 * copy step and no check of which realm owns the value.
 */
class GenieSmartAccessEntitySetValue29(private val obj: RealmObjectReference<GenieSmartAccessEntity>, private val key: Long) : Function1<z_2, Unit> {

    override fun invoke(realmValue: z_2) {
        val transport: realm_value_t = realmValue.a
        val pointer: NativePointer = obj.objectPointer
        // The cast needs objectPointer to be a LongPointerWrapper; any other NativePointer throws
        // ClassCastException here.
        val objectPtr: Long = (pointer as LongPointerWrapper).ptr
        j0_2.a
        // false is passed as the C API's is_default argument, so this is a normal, non-default
        // set.
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    }
}
