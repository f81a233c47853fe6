/*
 * Writes a transport value that has already been built into the field selected by key on the
 * object behind reference. It reads the value from the argument's a field, casts the native
 * pointer to LongPointerWrapper and calls realm_set_value. No validity check, class check, copy or
 * allocator is involved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

class WorksheetEntitySetValue173(
    private val reference: RealmObjectReference,
    private val key: Long
) : Function1<z_2, Unit> {
    override fun invoke(transport: z_2) {
        val realmValue = transport.a
        // The cast throws ClassCastException for any other pointer type, and this happens before
        // the native call is made.
        val pointer = reference.nativePointer as LongPointerWrapper
        // Reading the field initialises j0_2 before the native call
        j0_2.a
        realmcJNI.realm_set_value(
            pointer.ptr,
            key,
            realm_value_t.b(realmValue),
            realmValue,
            false
        )
    }
}
