/*
 * Stores a prepared transport value in one property of the parent object. invoke reads the
 * transport from the argument's field a and passes it, with the parent's raw pointer and the
 * captured key, to realmcJNI.realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import objects.RealmObjectReference

class WorksheetEntitySpecialSetValue121(
    private val obj: RealmObjectReference,
    private val key: Long
) : Function1<z_2, Unit> {
    override fun invoke(
        realmValue: z_2
    ): Unit {
        val transport = realmValue.a
        // Throws ClassCastException if the native pointer is not a LongPointerWrapper, so nothing
        // is written in that case.
        val objectPtr = (obj.nativePointer as LongPointerWrapper).ptr
        j0_2.a
        realm_value_t.b(transport).let {
            realmcJNI.realm_set_value(objectPtr, key, it, transport, false)
        }
    }
}
