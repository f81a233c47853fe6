/*
 * Feeds the captured value into the property at key. s_2.o wraps key and obj.G, and s_2.k runs on
 * that wrapper. b_2.G then gets what b_2.X builds, plus 0, value's g() result, updatePolicy and
 * cache, and G's result is returned.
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

internal class GenieClassAccessEntitySetValue11(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Any? {
    override fun invoke(realmValue: e_2): Any? {
        val pointer: NativePointer = obj.G
        val wrapper: LongPointerWrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // value must be a non-null e_2 that is also a v0_2, or the casts throw.
        return b_2.G(
            b_2.X(obj.D, obj.B, wrapper, false, false),
            0,
            (value as e_2 as v0_2).g(),
            updatePolicy,
            cache
        )
    }
}
