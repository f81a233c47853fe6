/*
 * Follows the same order of steps as SetValueLambda11 but uses s_2.n, s_2.c, b_2.Y and b_2.V,
 * takes its data from value.d(), and returns nothing.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import kotlin.jvm.functions.Function1
import mb.g_2
import ob.c2_2
import ob.v0_2

class SetValueLambda12(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: g_2,
    private val cache: Map<*, *>
) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        val wrapper = s_2.n(key, obj.G)
        s_2.c(wrapper)
        b_2.V(
            b_2.Y(
                obj.D,
                obj.B,
                wrapper,
                false,
                false
            ),
            (value as v0_2).d(),
            updatePolicy,
            cache
        )
    }
}
