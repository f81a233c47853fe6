/*
 * Binds an object and a column key into a function value that takes a z_2 transport and writes the
 * realm_value_t it carries through realmcJNI.realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.badge

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

class BadgeEntitySpecialSetValue13(private val obj: c2_2<*>, private val key: Long) : (z_2) -> Unit {
    /**
     * invoke only unwraps transport.a, so callers that already hold a realm_value_t can call
     * setRealmValue directly.
     */
    override fun invoke(transport: z_2) = this.setRealmValue(transport.a)

    // Writes the transport value into the column identified by key.
    fun setRealmValue(realmValue: realm_value_t) {
        // The cast requires obj.G to be a LongPointerWrapper; any other type throws
        // ClassCastException before anything is written.
        val objectPointer = (obj.G as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(
            objectPointer,
            key,
            realm_value_t.b(realmValue),
            realmValue,
            false
        )
    }
}
