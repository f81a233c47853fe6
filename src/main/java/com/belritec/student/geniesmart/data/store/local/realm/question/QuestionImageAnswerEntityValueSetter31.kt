/*
 * Bound to one property key of a QuestionImageAnswerEntity, invoke resolves the key against obj.G
 * through s_2.o and s_2.k. It then returns b_2.G applied to the b_2.X result, the literal 0,
 * value's g() form, updatePolicy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class QuestionImageAnswerEntityValueSetter31(
    private val obj: c2_2<QuestionImageAnswerEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: Map<Any?, Any?>
) : (e_2) -> Any? {
    override fun invoke(realmValue: e_2): Any? {
        return s_2.o(key, obj.G).let { keyResult ->
            s_2.k(keyResult)
            // The cast of value to v0_2 runs only after b_2.X has been built, so a null or
            // non-v0_2 value throws at that point.
            b_2.G(
                b_2.X(
                    obj.D,
                    obj.B,
                    keyResult,
                    false,
                    false,
                ),
                0,
                (value as v0_2).g(),
                updatePolicy,
                cache,
            )
        }
    }
}
