/*
 * Resolves a native reference for column key through s_2.n, wraps it with b_2.Y over obj.D and
 * obj.B, and hands it to b_2.V; the call returns nothing.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

/**
 * Inserts the given values into the collection stored under [key].
 * */
internal class QuestionAnswerEntitySpecialSetValue20(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Unit {

    override fun invoke(it: e_2) {
        s_2.n(key, obj.G).let { listReference ->
            s_2.c(listReference)
            // The inserted data comes from the value field via d(), so value must be an e_2 and a
            // v0_2, or a ClassCastException follows.
            b_2.V(
                b_2.Y(obj.D, obj.B, listReference, false, false),
                ((value as e_2) as v0_2).d(),
                updatePolicy,
                cache
            )
        }
    }

}
