/*
 * Routes value into the list found under key on obj. s_2.o resolves that list from key and obj.G,
 * and s_2.k is applied to it. b_2.X then wraps it with obj.D and obj.B, and b_2.G is called at
 * index 0 with value's g() result, which invoke returns.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class BadgeEntitySpecialSetValue11(
    private val obj: c2_2<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<a, a>
) : (e_2) -> Any? {
    override fun invoke(realmValue: e_2): Any? {
        val realmList = s_2.o(
            key,
            obj.G
        )
        s_2.k(realmList)

        val listObj = b_2.X(obj.D, obj.B, realmList, false, false)
        // value must be an e_2 that is also a v0_2, otherwise this throws ClassCastException.
        return b_2.G(listObj, 0, ((value as e_2) as v0_2).g(), updatePolicy, cache)
    }
}
