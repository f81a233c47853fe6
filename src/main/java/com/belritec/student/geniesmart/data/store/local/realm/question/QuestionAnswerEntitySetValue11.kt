/*
 * Resolves the handle at key on obj through s_2.o, wraps it with b_2.X and passes it to b_2.G
 * together with the captured value's g() result, updatePolicy and cache, returning what b_2.G
 * gives back.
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

public class QuestionAnswerEntitySetValue11(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: Map<*, *>,
) : ((e_2) -> Any?) {
    override fun invoke(realmValue: e_2): Any? {
        val pointer: NativePointer = obj.G
        val listInteropPointer: LongPointerWrapper = s_2.o(key, pointer)
        s_2.k(listInteropPointer)
        val converter = b_2.X(
            obj.D,
            obj.B,
            listInteropPointer,
            false,
            false
        )
        // The constructor's value supplies the elements; null, or a value that is not v0_2, fails
        // the casts before b_2.G runs.
        return b_2.G(converter, 0,
                (value as e_2 as v0_2).g(), updatePolicy, cache)
    }
}
