/*
 * Writes the realm_value_t stored in the `a` field of the incoming z_2 straight into the property
 * at `$key` of `$obj` through the JNI setter, without converting or copying it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

/** Writes an already converted native value into the property at `$key` of `$obj`. */
class `SolutionEntity$special$$inlined$setValue$io_realm_kotlin_library$21`(
    @JvmField val `$obj`: RealmObjectReference,
    @JvmField val `$key`: Long
) : Function1<z_2, Unit> {

    override fun invoke(realmValue: z_2) {
        val value: realm_value_t = realmValue.a
        val obj = `$obj`
        val key = `$key`
        val pointer = obj.objectPointer
        // Only a LongPointerWrapper exposes the raw native address, so any other pointer
        // implementation makes this cast fail.
        val objectPtr = (pointer as LongPointerWrapper<*>).ptr
        j0_2.a
        // The setter receives both the C pointer and the realm_value_t object.
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.getCPtr(value), value, false)
    }
}
