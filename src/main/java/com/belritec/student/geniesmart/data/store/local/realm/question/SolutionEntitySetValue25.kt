/*
 * Writes a value that a z_2 already holds straight into the property of a managed object chosen by
 * $key, through the native realm_set_value call, with no copying on the Kotlin side.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmcore.RealmObjectReference

class SolutionEntitySetValue25(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long
) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        val transport = realmValue.a
        val obj = `$obj`
        val key = `$key`
        val pointer = obj.objectPointer
        // Throws ClassCastException if the object pointer is not a LongPointerWrapper, before
        // anything native happens.
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Reads the interop class so it is initialised before the native call
        j0_2.a
        // $key selects the property, and the final false is passed as the is-default flag of
        // realm_set_value.
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    }
}
