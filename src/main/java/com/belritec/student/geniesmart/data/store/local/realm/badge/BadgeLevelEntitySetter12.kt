/*
 * Fills the property at key from the value given at construction. invoke obtains a native handle
 * with s_2.n on obj.G and runs s_2.c on it. It wraps the handle via b_2.Y in obj's D and B context
 * and passes it to b_2.V with the value's d() contents, updatePolicy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

public class BadgeLevelEntitySetter12(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>
) : Function1<e_2, Unit> {
    override operator fun invoke(realmValue: e_2) {
        s_2.n(key, obj.G)
            .apply { s_2.c(this) }
            .let {
                b_2.V(
                    b_2.Y(obj.D, obj.B, it, false, false),
                    (value as v0_2).d(),
                    updatePolicy,
                    cache
                )
            }
    }
}
