/*
 * Writes the captured value into the property at key and ignores invoke's argument. A pointer for
 * key is fetched from obj.G with s_2.o and passed to s_2.k. b_2.X then wraps it, b_2.G receives
 * that wrapper along with 0, value's g() result, the update policy and the cache, and b_2.G's
 * result is returned.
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

class SolutionEntitySetValue11(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Any? {
    override fun invoke(realmValue: e_2): Any? {
        val pointer: NativePointer = obj.G
        val collectionPointer: LongPointerWrapper = s_2.o(key, pointer)
        s_2.k(collectionPointer)
        // value must be a v0_2, or the cast throws ClassCastException.
        return b_2.G(
            b_2.X(obj.D, obj.B, collectionPointer, false, false),
            0,
            (value as v0_2).g(),
            updatePolicy,
            cache
        )
    }
}
