/*
 * Passes the incoming transport value unchanged to realm_set_value, together with the object's
 * native pointer and the stored property key.
 */
package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

// Writes an already converted transport value into the object's property.
class RealmUserProfileSpecialSetValue33(private val obj: c2_2, private val key: Long) : Function1<z_2, Unit> {
    public override fun invoke(realmValue: z_2) {
        val value: realm_value_t = realmValue.a
        val ptr: Long = (obj.G as LongPointerWrapper).`getPtr$cinterop_release`()
        j0_2.a
        // The trailing false fills the C API's is_default parameter of realm_set_value.
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value), value, false)
    }
}
