/*
 * Writes a ready-made transport value straight into one property of a managed object. invoke takes
 * field a of a z_2 argument and passes it to setTransportValue, which calls
 * realmcJNI.realm_set_value with the native object pointer and the key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

class QuestionAnswerEntitySpecialSetValue33(
    private val obj: RealmObjectReference,
    private val key: Long,
) : (Any) -> Unit {

    override fun invoke(transportValue: Any) {
        setTransportValue((transportValue as z_2).a)
    }

    fun setTransportValue(value: realm_value_t) {
        val pointer = obj.pointer
        // This cast assumes the pointer is a LongPointerWrapper; any other type throws
        // ClassCastException.
        val objectPtr = (pointer as LongPointerWrapper<*>).ptr
        j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(value), value, false)
    }
}
