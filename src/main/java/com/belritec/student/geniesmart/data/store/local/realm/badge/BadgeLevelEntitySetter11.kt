/*
 * Fills the property at key from the value given at construction. invoke fetches a native handle
 * with s_2.o on obj.G and runs s_2.k on it. It wraps the handle through b_2.X in obj's D and B
 * context, then hands it to b_2.G with 0, the value's g() contents, updatePolicy and cache. invoke
 * returns whatever b_2.G returns.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

public class BadgeLevelEntitySetter11(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>
) : Function1<e_2, Any?> {
    override operator fun invoke(realmValue: e_2): Any? {
        return s_2.o(
            key,
            obj.G,
        ).apply {
            s_2.k(this)
        }.let {
            b_2.G(
                b_2.X(obj.D, obj.B, it, false, false),
                0,
                (value as v0_2).g(),
                updatePolicy,
                cache
            )
        }
    }
}
