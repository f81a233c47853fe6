// The object pointer value is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmimpl.RealmObjectReference

/**
 * Holds the object reference and column key for a single write, shaped as a Function1 so it can be
 * passed where a one-argument callback taking z_2 is expected.
 */
class QuestionEntitySetValue57(
    private val obj: RealmObjectReference,
    private val key: Long
) : Function1<z_2, Unit> {
    /**
     * Hands the argument's a value, typed realm_value_t, to setValue.
     */
    override fun invoke(realmValue: z_2) {
        setValue(realmValue.a)
    }

    
    private inline fun setValue(value: realm_value_t) {
        val pointer: NativePointer = obj.objectPointer
        // The cast throws ClassCastException if obj's pointer is not a LongPointerWrapper, and
        // then nothing is written.
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Read without being used.
        val constant = j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(value), value, false)
    }
}
