/*
 * Applies the captured value to the property at key. s_2.n wraps key and obj.G, and s_2.c runs on
 * the wrapper. b_2.V then gets b_2.Y's result, value's d() result, updatePolicy and cache.
 */
package com.belritec.student.core.database.realm.subject

import realm.mutable.e_2

import com.facebook.imagepipeline.nativecode.b_2

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2

import mb.g_2

import ob.c2_2
import ob.v0_2

internal class GenieClassAccessEntitySetValue16(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        val pointer: NativePointer = obj.G
        val wrapper: LongPointerWrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        // The cast throws if value is null or is not both an e_2 and a v0_2.
        b_2.V(
            b_2.Y(obj.D, obj.B, wrapper, false, false),
            (value as e_2 as v0_2).d(),
            updatePolicy,
            cache
        )
    }
}
