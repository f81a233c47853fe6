@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

// Writes the transported value into the property with the given key of the managed object.
internal class RealmUserProfileSetter(obj: c2_2, key: Long) : (z_2) -> Unit by { value ->
    obj.apply {
        // G must be a LongPointerWrapper, or the cast throws ClassCastException before any native
        // write happens.
        realmcJNI.realm_set_value(
            (G as LongPointerWrapper).ptr,
            key,
            realm_value_t.b(value.a),
            value.a,
            false
        )
    }
}
