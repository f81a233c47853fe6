/*
 * Callback that builds a wrapper from key and obj.G with s_2.n, runs s_2.c on it, then gives b_2.V
 * the result of b_2.Y on that wrapper together with value.d(), updatePolicy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class VideoExplainerSetValue16(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>
) : (e_2) -> Unit {

    override fun invoke(realmValue: e_2) {
        val pointer = obj.G
        val wrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        // Arguments are evaluated left to right, so b_2.Y has already run when a value that is not
        // a v0_2 fails the cast.
        b_2.V(b_2.Y(obj.D, obj.B, wrapper, false, false), (value as v0_2).d(), updatePolicy, cache)
    }
}
