/*
 * Obtains the reference s_2.n gives for column `key` on obj.G, runs s_2.c on it, wraps it with
 * b_2.Y using obj.D and obj.B, and passes the result to b_2.V.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class SolutionEntitySpecialSetValue4(private val obj: c2_2<SolutionEntity>, private val key: Long, private val value: Any?, private val updatePolicy: g_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Unit> { 
    override fun invoke(realmValue: e_2) { 
        val pointer = obj.G
        val valueRef = s_2.n(key, pointer)
        s_2.c(valueRef)
        // A `value` that is not both e_2 and v0_2 throws ClassCastException here.
        b_2.V(b_2.Y(obj.D, obj.B, valueRef, false, false), (value as e_2 as v0_2).d(), updatePolicy, cache)
    }
}
