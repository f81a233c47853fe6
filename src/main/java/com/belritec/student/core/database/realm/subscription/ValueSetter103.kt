/*
 * Ignores its e_2 argument and returns the result of b_2.G. It gets a pointer from s_2.o for key
 * on obj.G, passes it to s_2.k, wraps it via b_2.X with obj.D and obj.B, then calls b_2.G with
 * index 0 and the captured value's g().
 */
package com.belritec.student.core.database.realm.subscription

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class ValueSetter103(private val obj: c2_2, private val key: Long, private val value: Any?, private val updatePolicy: g_2, private val cache: MutableMap<Any?, Any?>): (e_2) -> Any? {
    override fun invoke(realmValue: e_2): Any? {
        val pointer = obj.G
        val nativePointer = s_2.o(key, pointer)
        s_2.k(nativePointer)

        val reference = b_2.X(
            obj.D,
            obj.B,
            nativePointer,
            false,
            false
        )
        return b_2.G(
            reference,
            0,
            (value as v0_2).g(),
            updatePolicy,
            cache
        )

    }

}
