/*
 * Resolves a native reference for column key through s_2.o, wraps it with b_2.X over obj.D and
 * obj.B, and returns the result of b_2.G on it.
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
internal class QuestionAnswerEntitySpecialSetValue15(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Any {

    override fun invoke(it: e_2): Any = s_2.o(key, obj.G).let { objectReference ->
        s_2.k(objectReference)
        // The data comes from the value field through g(), so value must be both an e_2 and a v0_2
        // or the casts throw.
        b_2.G(
            b_2.X(obj.D, obj.B, objectReference, false, false),
            0,
            ((value as e_2) as v0_2).g(),
            updatePolicy,
            cache
        )
    }

}
