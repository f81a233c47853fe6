// ptr is internal to the cinterop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

/**
 * Writes an already prepared realm_value_t into the column named by key on obj's native object.
 */
class ValueSetter101(private val obj: c2_2, private val key: Long): (z_2) -> Unit {
    override fun invoke(transport: z_2) {
        setRealmValue(transport.a)
    }

    fun setRealmValue(realmValue: realm_value_t) {
        val pointer = obj.G
        // obj.G must be a LongPointerWrapper, or this cast throws before anything is written.
        val ptr = (pointer as LongPointerWrapper).ptr
        // reads the interop class so that it is initialized before the native call
        j0_2.a
        realmcJNI.realm_set_value(
            ptr,
            key,
            realm_value_t.b(realmValue),
            realmValue,
            false
        );
    }

}
