/*
 * Builds a native wrapper for key on obj.G, passes it through s_2.k, and then hands b_2.G an
 * accessor made from obj.D, obj.B and that wrapper, along with the data taken from value,
 * updatePolicy and cache. The result of b_2.G is returned to the caller.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import kotlin.jvm.functions.Function1
import mb.g_2
import ob.c2_2
import ob.v0_2

class SetValueLambda11(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: g_2,
    private val cache: Map<*, *>
) : Function1<e_2, Any?> {
    override fun invoke(realmValue: e_2): Any? {
        // The wrapper is built from key and obj.G, so it targets the same property on every call.
        val wrapper = s_2.o(key, obj.G)
        s_2.k(wrapper)
        return b_2.G(
            b_2.X(
                obj.D,
                obj.B,
                wrapper,
                false,
                false
            ),
            0,
            (value as v0_2).g(),
            updatePolicy,
            cache
        )
    }
}
