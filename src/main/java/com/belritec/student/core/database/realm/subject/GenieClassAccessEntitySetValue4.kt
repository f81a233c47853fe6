/*
 * Gets a native handle for the stored key on obj.G through s_2.n and s_2.c, wraps it via b_2.Y
 * with obj's D and B, and passes it to b_2.V with the captured value.
 */
package com.belritec.student.core.database.realm.subject

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class GenieClassAccessEntitySetValue4(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>,
) : (e_2) -> Unit
{
    override fun invoke(realmValue: e_2) {
        val activeRealmHandle = s_2.n(key, obj.G)
        s_2.c(activeRealmHandle)
        val activeObjRef = obj
        // The captured value must cast to both e_2 and v0_2; its d() result reaches b_2.V with the
        // stored policy and cache.
        b_2.V(
            b_2.Y(
                activeObjRef.D,
                activeObjRef.B,
                activeRealmHandle,
                false,
                false,
            ),
            (value as e_2 as v0_2).d(),
            updatePolicy,
            cache,
        )
    }
}
