/*
 * Applies the captured value, not the invoke argument, to the property at key. It hands the
 * value's d() result, updatePolicy and cache to b_2.V and returns nothing.
 */
package com.belritec.student.core.database.realm.account

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class RealmUserProfileSpecialSetValue32(private val obj: c2_2, private val key: Long, private val value: Any?, private val updatePolicy: g_2, private val cache: Map<Any?, Any?>) : Function1<e_2, Unit> {
    public override fun invoke(realmValue: e_2) {
        val list: LongPointerWrapper = s_2.n(key, obj.G)
        s_2.c(list)
        // b_2.Y is evaluated before the casts, so a null or non-v0_2 value fails only after s_2.n
        // and s_2.c have run.
        b_2.V(b_2.Y(obj.D, obj.B, list, false, false), ((value as e_2) as v0_2).d(), updatePolicy, cache)
    }
}
