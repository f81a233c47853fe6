/*
 * Writes a value already held in native transport form straight into one property of a managed
 * question-answer object, with no conversion or checks on the Kotlin side.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realm.objects.RealmObjectReference

class QuestionAnswerEntitySetValue45(private val obj: RealmObjectReference<QuestionAnswerEntity>, private val key: Long) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        val transport: realm_value_t = realmValue.a
        // The cast assumes the native pointer is a LongPointerWrapper; any other kind fails with
        // ClassCastException.
        val ptr: Long = (obj.nativePointer as LongPointerWrapper).ptr
        j0_2.a
        // The key picks which property of the object behind ptr receives the value.
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
    }
}
