/*
 * Builds an (e_2) -> Any? callback that, unlike the Unit variants, returns whatever b_2.G yields
 * for the captured object, key, value, update policy and cache.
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

public class SetObjectLinkFromValue(
    obj: c2_2,
    key: Long,
    `value`: Any?,
    updatePolicy: g_2,
    cache: MutableMap<a, a>
) : (e_2) -> Any? {
    private val obj: c2_2 = obj


    private val key: Long = key


    private val `value`: Any? = `value`


    private val updatePolicy: g_2 = updatePolicy


    private val cache: MutableMap<a, a> = cache

    /**
     * A wrapper is built from key and obj.G and goes through s_2.k before b_2.X; b_2.G receives
     * the literal 0, and value must be both e_2 and v0_2, or the cast throws.
     */
    public override fun `invoke`(p1: e_2): Any? {
        val pointer: NativePointer = obj.G
        val wrapper: LongPointerWrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        return b_2.G(b_2.X(obj.D, obj.B, wrapper, false, false), 0, (`value` as e_2 as v0_2).g(),
                updatePolicy, cache)
    }
}
