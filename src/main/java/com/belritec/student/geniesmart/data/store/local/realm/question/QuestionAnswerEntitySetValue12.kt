/*
 * Same shape as QuestionAnswerEntitySetValue11, but the handle comes from s_2.n and s_2.c and is
 * wrapped with b_2.Y. The captured value's d() result then goes to b_2.V, with nothing returned.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

public class QuestionAnswerEntitySetValue12(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: Map<*, *>,
) : ((e_2) -> Unit) {
    override fun invoke(realmValue: e_2) {
        val pointer: NativePointer = obj.G
        val setInteropPointer: LongPointerWrapper = s_2.n(key, pointer)
        s_2.c(setInteropPointer)
        val converter = b_2.Y(
            obj.D,
            obj.B,
            setInteropPointer,
            false,
            false
        )
        // Null, or a value that is not v0_2, fails the casts before b_2.V is reached.
        b_2.V(converter, (value as e_2 as v0_2).d(), updatePolicy, cache)
    }
}
