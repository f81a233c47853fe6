/*
 * Returns b_2.G's result for the reference s_2.o yields at column `key` on obj.G, after passing it
 * to s_2.k and wrapping it by b_2.X with obj.D and obj.B.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class SolutionEntitySpecialSetValue35(private val obj: c2_2<SolutionEntity>, private val key: Long, private val value: Any?, private val updatePolicy: g_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Any?> { 
    override fun invoke(realmValue: e_2): Any? { 
        val pointer = obj.G
        val listRef = s_2.o(key, pointer)
        s_2.k(listRef)
        // `value` must be an e_2 and a v0_2, or the casts throw.
        return b_2.G(b_2.X(obj.D, obj.B, listRef, false, false), 0, (value as e_2 as v0_2).g(), updatePolicy, cache)
    }
}
