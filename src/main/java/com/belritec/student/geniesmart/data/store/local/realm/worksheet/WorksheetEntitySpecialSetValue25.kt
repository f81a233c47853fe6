@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

// Setter callback that writes an already converted native value into a property.
class WorksheetEntitySpecialSetValue25(
    private val obj: c2_2<WorksheetEntity>,
    private val key: Long
) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        // realmValue.a is written as it is, with no conversion, null check or owner check here,
        // unlike the object-link setters.
        val transport = realmValue.a
        val target = obj
        val propertyKey = key
        val objectPointer = target.G
        // G must be a LongPointerWrapper, or this cast throws ClassCastException.
        val pointerAddress = (objectPointer as LongPointerWrapper<*>).ptr
        // Static read kept from the inlined interop call
        val interopConstant = j0_2.a
        realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(transport), transport, false)
    }
}
