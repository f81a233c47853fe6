/*
 * Writes an already-converted value into one property of a native-backed object. invoke takes the
 * transport held in the argument's a field and passes it to realmcJNI.realm_set_value, together
 * with the key given at construction and the object's native pointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.badge

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

public class BadgeLevelEntitySetter1(
    private val obj: c2_2,
    private val key: Long
) : Function1<z_2, Unit> {
    override operator fun invoke(realmValue: z_2) {
        setRealmValue(realmValue.a)
    }

    // Writes the transport value straight into the native object at the property key
    private fun setRealmValue(transport: realm_value_t) {
        val pointer = obj.G
        // The cast throws ClassCastException when obj.G is not a LongPointerWrapper; the JNI call
        // needs its raw ptr.
        val ptr = (pointer as LongPointerWrapper<*>).ptr
        j0_2.a
        realmcJNI.realm_set_value(
            ptr,
            key,
            realm_value_t.b(transport),
            transport,
            false,
        )
    }
}
