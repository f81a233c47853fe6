/*
 * Copies a transport value taken from the z_2 argument's a member into column key of the
 * QuestionEntity behind obj, using one realmcJNI.realm_set_value call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmcore.RealmObjectReference

public class QuestionEntitySetValue49(
    private val obj: RealmObjectReference<QuestionEntity>,
    private val key: Long,
) : (z_2) -> Unit {
    public override fun invoke(realmValue: z_2): Unit {
        val transport = realmValue.a
        val pointer = obj.objectPointer
        // The cast requires objectPointer to be a LongPointerWrapper. Any other type throws
        // ClassCastException here, before the native write.
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Triggers the interop class initialisation before the JNI call
        j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    }
}
