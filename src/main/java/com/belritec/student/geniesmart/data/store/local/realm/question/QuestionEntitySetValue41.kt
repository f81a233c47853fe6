// The native pointer value is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import storage.RealmObjectReference

/**
 * Writes a realm_value_t that the caller has already built into the property picked by key. There
 * is no owner check, no import and no allocator here, so no memory behind the transport is
 * released by this call.
 */
public class QuestionEntitySetValue41(
    private val obj: RealmObjectReference<QuestionEntity>,
    private val key: Long,
) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        val transport: realm_value_t = realmValue.a
        // Throws ClassCastException unless the object pointer is a LongPointerWrapper, whose raw
        // ptr is what the JNI setter takes.
        val pointer = obj.objectPointer as LongPointerWrapper<*>
        // Touches the interop class before the native call
        j0_2.a
        realmcJNI.realm_set_value(
            pointer.ptr,
            this.key,
            realm_value_t.b(transport),
            transport,
            false
        )
    }
}
