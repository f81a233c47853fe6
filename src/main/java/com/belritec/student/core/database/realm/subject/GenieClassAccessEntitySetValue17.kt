/*
 * Writes an already converted native value into one property of a native object by passing the
 * value's field a, the pointer held in obj.G and the stored key to realm_set_value.
 */
package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

class GenieClassAccessEntitySetValue17(
    private val obj: c2_2,
    private val key: Long,
) : (z_2) -> Unit
{
    override fun invoke(realmValue: z_2) {
        val nativeValue = realmValue.a
        // The cast throws ClassCastException if obj.G holds any other pointer type, so nothing is
        // written in that case.
        val activeRealmHandle = (obj.G as LongPointerWrapper).`getPtr$cinterop_release`()
        // Touches the interop class before the native call
        j0_2.a
        realmcJNI.realm_set_value(activeRealmHandle, key, realm_value_t.b(nativeValue), nativeValue, false)
    }
}
