/*
 * Writes the value held in the argument's a field into column key of the native object behind
 * obj.G, through one JNI call with no conversion here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

/**
 * Writes an already converted value straight into the column under [key].
 * */
internal class QuestionAnswerEntitySpecialSetValue17(
    private val obj: c2_2,
    private val key: Long
): (z_2) -> Unit {

    override fun invoke(it: z_2) {
        // The false passed last is the native is-default flag, so the write is an explicit set,
        // and a G that is not a LongPointerWrapper throws on the cast.
        realmcJNI.realm_set_value((obj.G as LongPointerWrapper).ptr, key, realm_value_t.b(it.a), it.a, false)
    }

}
