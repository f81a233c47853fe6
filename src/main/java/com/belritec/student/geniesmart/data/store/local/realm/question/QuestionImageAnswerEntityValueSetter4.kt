/*
 * Bound to one property key of a QuestionImageAnswerEntity, invoke resolves the key against obj.G
 * through s_2.n and s_2.c. It then passes the b_2.Y result, value's d() form, updatePolicy and
 * cache to b_2.V, and drops the result because the function returns Unit.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class QuestionImageAnswerEntityValueSetter4(
    private val obj: c2_2<QuestionImageAnswerEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: Map<Any?, Any?>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        s_2.n(key, obj.G).let { keyResult ->
            s_2.c(keyResult)
            // The cast of value to v0_2 runs only after b_2.Y has been built, so a null or
            // non-v0_2 value throws at that point.
            b_2.V(
                b_2.Y(
                    obj.D,
                    obj.B,
                    keyResult,
                    false,
                    false,
                ),
                (value as v0_2).d(),
                updatePolicy,
                cache,
            )
        }
    }
}
