/*
 * Builds an (e_2) -> Unit callback that captures an object reference, a property key, a value, an
 * update policy and a cache, and on each invoke feeds them through s_2 and b_2 calls.
 */
package com.belritec.student.core.database.realm.subject

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

public class SetListValue(
    obj: c2_2,
    key: Long,
    `value`: Any?,
    updatePolicy: g_2,
    cache: MutableMap<a, a>
) : (e_2) -> Unit {
    private val obj: c2_2 = obj


    private val key: Long = key


    private val `value`: Any? = `value`


    private val updatePolicy: g_2 = updatePolicy


    private val cache: MutableMap<a, a> = cache

    /**
     * A wrapper is built from key and obj.G and passed to s_2.c, then to b_2.Y with obj.D and
     * obj.B; value must be both e_2 and v0_2, or the cast throws.
     */
    public override fun `invoke`(p1: e_2) {
        val pointer: NativePointer = obj.G
        val wrapper: LongPointerWrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        b_2.V(b_2.Y(obj.D, obj.B, wrapper, false, false), (`value` as e_2 as v0_2).d(), updatePolicy, cache)
    }
}
