/*
 * Writes value.a directly into property key of obj with realmcJNI.realm_set_value, without any
 * unwrapping or copy step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

/**
 * Writes a raw realm value into the property [key] of [obj].
 */
public class QuestionImageAnswerEntitySetValue21(private val obj: RealmObjectReference<QuestionImageAnswerEntity>, private val key: Long): (z_2) -> Unit {
    override fun invoke(value : z_2) {
        val realmValue = value.a
        val pointer = obj.objectPointer
        // The pointer must be a LongPointerWrapper, and its raw ptr plus the column key are what
        // the native call takes.
        val nativePointer = (pointer as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(nativePointer, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
