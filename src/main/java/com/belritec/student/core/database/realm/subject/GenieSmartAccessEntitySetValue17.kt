/*
 * Takes a transport already built in realmValue.a and writes it into column key of the native
 * object behind obj.G through realm_set_value. It does no conversion, ownership check or
 * allocation of its own, so the caller must supply a ready transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

class `GenieSmartAccessEntity$special$$inlined$setValue$io_realm_kotlin_library$17`(
    private val obj: c2_2<*>,
    private val key: Long
) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        val transport = realmValue.a
        // obj.G must be a LongPointerWrapper, or the cast below throws ClassCastException before
        // anything is written.
        val pointer = obj.G
        // LongPointerWrapper.ptr is internal to the interop module.
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Reads the interop constant before the native call.
        j0_2.a
        // The transport goes in twice, once through realm_value_t.b and once as itself, to match
        // the JNI binding's parameters.
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    }
}
