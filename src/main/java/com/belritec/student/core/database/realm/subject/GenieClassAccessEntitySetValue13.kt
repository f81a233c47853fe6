/*
 * Writes a ready realm_value_t into the property at key. invoke reads it from the transport's a
 * field and passes it, with key, to realmcJNI.realm_set_value on the raw pointer unwrapped from
 * obj.G.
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

internal class GenieClassAccessEntitySetValue13(
    private val obj: c2_2,
    private val key: Long
) : (z_2) -> Unit {
    override fun invoke(transport: z_2) {
        val realmValue: realm_value_t = transport.a
        val pointer: NativePointer = obj.G
        // A NativePointer other than LongPointerWrapper throws ClassCastException here.
        val ptr = (pointer as LongPointerWrapper).ptr
        // static read kept ahead of the JNI call
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
