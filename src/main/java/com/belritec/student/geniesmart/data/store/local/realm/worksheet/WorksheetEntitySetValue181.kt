/*
 * Writes an already prepared transport value into the WorksheetEntity property with the given
 * column key, through realmcJNI.realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import objects.RealmObjectReference

class WorksheetEntitySetValue181(
    private val obj: RealmObjectReference<WorksheetEntity>,
    private val key: Long,
) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        // The transport comes straight from the argument, so no allocator is created or released
        // here, and no object lookup or copy happens.
        val transport = realmValue.a
        obj.let { reference ->
            val pointer = (reference.objectPointer as LongPointerWrapper<*>).ptr
            // loads the interop class before the native call
            j0_2.a
            // set element
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
        }
    }
}
