/*
 * Writes a converted value into one property of a managed object: invoke pulls the raw value out
 * of its transport, and setValue passes it with the stored key to the native realm_set_value call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

public class WorksheetEntitySpecialSetValue61(
    private val obj: RealmObjectReference,
    private val key: Long
) : (z_2) -> Unit {
    override fun invoke(transport: z_2) {
        setValue(transport.a)
    }

    public fun setValue(realmValue: realm_value_t) {
        j0_2.a
        // This cast needs the object's native pointer to be a LongPointerWrapper; any other kind
        // throws ClassCastException.
        realmcJNI.realm_set_value(
            (obj.nativePointer as LongPointerWrapper<*>).ptr,
            key,
            realm_value_t.b(realmValue),
            realmValue,
            false
        )
    }
}
