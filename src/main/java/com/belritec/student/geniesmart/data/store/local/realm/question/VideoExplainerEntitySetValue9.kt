/*
 * Writes an already encoded value straight into one property of a managed object, through the
 * native realm_set_value call with the object's raw pointer and the captured key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import core.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2

class VideoExplainerEntitySetValue9(
    private val `obj`: RealmObjectReference<*>,
    private val key: Long
) : (z_2) -> Unit {
    override operator fun invoke(transport: z_2) {
        // Only the realm_value_t held in field a is used; nothing here releases it.
        val value: realm_value_t = transport.a
        val pointer: NativePointer = `obj`.objectPointer
        // Raw native address held by the interop wrapper.
        val objectPtr: Long = (pointer as LongPointerWrapper).ptr
        // Reading this field initialises the interop class before the native call.
        @Suppress("UNUSED_VARIABLE")
        val interopState = j0_2.a
        // The call passes false as its final flag, and any native return value is ignored.
        realmcJNI.realm_set_value(
            objectPtr,
            key,
            realm_value_t.b(value),
            value,
            false
        )
    }
}
