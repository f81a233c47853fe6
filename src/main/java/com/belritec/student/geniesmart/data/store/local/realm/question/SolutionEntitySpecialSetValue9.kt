/*
 * Hands the transport in z_2's field a directly to realmcJNI.realm_set_value for column `key` of
 * the object behind `obj`, with no conversion or owner check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

class SolutionEntitySpecialSetValue9(private val obj: c2_2<SolutionEntity>, private val key: Long) : Function1<z_2, Unit> { 
    override fun invoke(realmValue: z_2) {
        val transport = realmValue.a
        val pointer = obj.G
        // The pointer cast requires obj.G to be a LongPointerWrapper; any other type throws
        // ClassCastException.
        val objectPointer = (pointer as LongPointerWrapper).ptr
        // static field read done before every native call
        j0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
    }
}
