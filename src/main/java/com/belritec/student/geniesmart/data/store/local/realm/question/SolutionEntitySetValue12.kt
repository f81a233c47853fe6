/*
 * Follows the same steps as SolutionEntitySetValue11 with a different set of helpers. The pointer
 * for key comes from s_2.n and goes through s_2.c. b_2.Y wraps it, and b_2.V receives the wrapper,
 * value's d() result, the update policy and the cache. Nothing is returned, and the argument is
 * unused.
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

class SolutionEntitySetValue12(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        val pointer: NativePointer = obj.G
        val collectionPointer: LongPointerWrapper = s_2.n(key, pointer)
        s_2.c(collectionPointer)
        b_2.V(
            b_2.Y(obj.D, obj.B, collectionPointer, false, false),
            (value as v0_2).d(),
            updatePolicy,
            cache
        )
    }
}
