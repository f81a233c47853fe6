/*
 * Ignores the e_2 it receives. It gets a native pointer from s_2.n for key on obj.G, passes it to
 * s_2.c, and wraps it through b_2.Y with obj.D and obj.B.
 */
package com.belritec.student.core.database.realm.subscription

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class ValueSetter104(private val obj: c2_2, private val key: Long, private val value: Any?, private val updatePolicy: g_2, private val cache: MutableMap<Any?, Any?>): (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        val pointer = obj.G
        val nativePointer = s_2.n(key, pointer)
        s_2.c(nativePointer)

        val reference = b_2.Y(
            obj.D,
            obj.B,
            nativePointer,
            false,
            false
        )
        // A value that is not a v0_2 makes this cast throw before b_2.V is reached.
        b_2.V(
            reference,
            (value as v0_2).d(),
            updatePolicy,
            cache
        )

    }

}
