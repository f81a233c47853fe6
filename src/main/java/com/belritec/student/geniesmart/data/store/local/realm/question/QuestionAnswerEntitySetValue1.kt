/*
 * Writes one value into the native object behind obj by passing the wrapper's transport and the
 * constructor's key to realmcJNI.realm_set_value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class QuestionAnswerEntitySetValue1(
    private val obj: c2_2,
    private val key: Long,
) : ((z_2) -> Unit) {
    override fun invoke(realmValue: z_2) {
        val transport: realm_value_t = realmValue.a
        val pointer: NativePointer = obj.G
        // Casting the NativePointer held in obj.G to LongPointerWrapper yields the raw address;
        // any other NativePointer implementation throws ClassCastException here.
        val objectPointer: Long = (pointer as LongPointerWrapper).ptr
        // Touches the interop class; the value is not used.
        j0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
    }
}
