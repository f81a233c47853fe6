/*
 * Looks up a native handle for the stored key on obj.G through s_2.o and s_2.k, wraps it via b_2.X
 * with obj's D and B, and returns the result of b_2.G over that wrapper and the captured value.
 */
package com.belritec.student.core.database.realm.subject

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class GenieClassAccessEntitySetValue3(
    private val obj: c2_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>,
) : (e_2) -> Any?
{
    override fun invoke(realmValue: e_2): Any? {
        val activeRealmHandle = s_2.o(key, obj.G)
        s_2.k(activeRealmHandle)
        val activeObjRef = obj
        // The captured value, not the invoke argument, supplies the content; it must be both e_2
        // and v0_2, and g() is applied before b_2.G receives it.
        return b_2.G(
            b_2.X(
                activeObjRef.D,
                activeObjRef.B,
                activeRealmHandle,
                false,
                false,
            ),
            0,
            (value as e_2 as v0_2).g(),
            updatePolicy,
            cache,
        )
    }
}
