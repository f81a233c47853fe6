/*
 * Writes a native value straight into one property of obj. invoke takes the realm_value_t held in
 * the transport's a field, and setValue passes it with key to realmcJNI.realm_set_value on obj's
 * native pointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.RealmObjectReference

class RealmSubjectSetValue17(
    private val obj: RealmObjectReference,
    private val key: Long
) : (z_2) -> Unit {

    override fun invoke(transport: z_2) {
        setValue(transport.a)
    }

    fun setValue(realmValue: realm_value_t) {
        val pointer = obj.pointer
        // obj.pointer must be a LongPointerWrapper, or this cast throws ClassCastException before
        // anything is written.
        val nativePtr = (pointer as LongPointerWrapper).ptr
        j0_2.a
        // The trailing false goes to the Realm C API's is_default argument.
        realmcJNI.realm_set_value(nativePtr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
