/*
 * Hands value to the list found under key on obj. s_2.n resolves that list from key and obj.G, and
 * s_2.c is applied to it. b_2.Y then wraps it with obj.D and obj.B, and b_2.V receives value's d()
 * result along with updatePolicy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class BadgeEntitySpecialSetValue12(
    private val obj: c2_2<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<a, a>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        val realmList = s_2.n(
            key,
            obj.G
        )
        s_2.c(realmList)

        val listObj = b_2.Y(obj.D, obj.B, realmList, false, false)
        // value must be an e_2 that is also a v0_2, otherwise this throws ClassCastException.
        b_2.V(listObj, ((value as e_2) as v0_2).d(), updatePolicy, cache)
    }
}
