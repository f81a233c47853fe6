/*
 * Contains the same write path as SetValueLambda1: invoke takes the realm_value_t from the
 * transport, and setValue writes it through realmcJNI.realm_set_value using obj's native pointer
 * and the fixed key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import kotlin.jvm.functions.Function1
import ob.c2_2

class SetValueLambda13(
    private val obj: c2_2,
    private val key: Long
) : Function1<z_2, Unit> {
    override fun invoke(transport: z_2) = setValue(transport.a)

    fun setValue(realmValue: realm_value_t) {
        val nativePointer = obj.G
        // obj.G has to be a LongPointerWrapper, or this cast throws and nothing is written.
        val ptr = (nativePointer as LongPointerWrapper).ptr
        val token = realm_value_t.b(realmValue)
        j0_2.a
        // Every call writes to the property chosen by key on the same native object.
        realmcJNI.realm_set_value(ptr, key, token, realmValue, false)
    }
}
