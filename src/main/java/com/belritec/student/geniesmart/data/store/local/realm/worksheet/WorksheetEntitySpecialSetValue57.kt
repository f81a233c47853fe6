/*
 * Writes an already converted value into one property of a managed object: invoke takes the raw
 * value out of the transport it receives, and setValue passes it to the native realm_set_value
 * call along with the stored key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

public class WorksheetEntitySpecialSetValue57(
    private val obj: RealmObjectReference,
    private val key: Long
) : (z_2) -> Unit {
    override fun invoke(transport: z_2) {
        setValue(transport.a)
    }

    public fun setValue(realmValue: realm_value_t) {
        j0_2.a
        // The object's native pointer must be a LongPointerWrapper, or this cast throws
        // ClassCastException before anything is written.
        realmcJNI.realm_set_value(
            (obj.nativePointer as LongPointerWrapper<*>).ptr,
            key,
            realm_value_t.b(realmValue),
            realmValue,
            false
        )
    }
}
