/*
 * Hands value's g() result, the update policy and cache to b_2.G along with a wrapper built from
 * key and obj.G, and returns the value b_2.G produces.
 */
package com.belritec.student.core.database.realm.subject

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class `GenieSmartAccessEntity$special$$inlined$setValue$io_realm_kotlin_library$23`(
    private val obj: c2_2<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: Map<*, *>,
) : (e_2) -> Any? {
    override fun invoke(realmValue: e_2): Any? {
        val pointer = obj.G
        val wrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // value must be both e_2 and v0_2 or the casts throw ClassCastException; b_2.G always
        // receives 0 as its second argument.
        return b_2.G(b_2.X(obj.D, obj.B, wrapper, false, false), 0, ((value as e_2) as v0_2).g(), updatePolicy, cache)
    }
}
