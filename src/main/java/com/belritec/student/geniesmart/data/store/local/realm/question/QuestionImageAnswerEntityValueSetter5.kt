/*
 * Takes the realm_value_t held in a z_2's field a and writes it to the stored property key with
 * Realm's native realm_set_value. The target object is the one whose native pointer is unwrapped
 * from obj.G.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

/**
 * Writes an already converted value straight into the object's property.
 */
class QuestionImageAnswerEntityValueSetter5(
    private val obj: c2_2<QuestionImageAnswerEntity>,
    private val key: Long
) : (z_2) -> Unit {
    override fun invoke(transport: z_2) {
        setValue(transport.a)
    }

    private fun setValue(value: realm_value_t) {
        // obj.G must be a LongPointerWrapper, or the cast throws ClassCastException; the trailing
        // false is realm_set_value's is_default flag.
        realmcJNI.realm_set_value(
            (obj.G as LongPointerWrapper<*>).ptr,
            key,
            realm_value_t.b(value),
            value,
            false,
        )
    }
}
