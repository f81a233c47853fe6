/*
 * Writes an interop value into one property of the target native object. invoke unwraps field a of
 * a z_2 wrapper and forwards it to invoke_28b4FhY, which calls realm_set_value with the raw object
 * pointer, the key, realm_value_t.b of the value and the value itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

class WorksheetEntitySetValue153(
    private val obj: RealmObjectReference,
    private val key: Long
) : (Any) -> Unit {
    override fun invoke(interopValue: Any) {
        // Any argument that is not a z_2 throws ClassCastException here.
        invoke_28b4FhY((interopValue as z_2).a)
    }

    fun invoke_28b4FhY(realmValue: realm_value_t) {
        // The object pointer must be a LongPointerWrapper, or this cast throws.
        val ptr = (obj.objectPointer as LongPointerWrapper<*>).ptr
        // Read of the interop constant that precedes the native call
        j0_2.a
        realmcJNI.realm_set_value(
            ptr,
            key,
            realm_value_t.`b`(realmValue),
            realmValue,
            false
        )
    }
}
