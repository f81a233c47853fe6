@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import core.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2

/** Writes a plain value straight into the property [key] of [obj]. */
class RealmUserProfileSetValue53(
    internal val obj: RealmObjectReference,
    internal val key: Long,
) : (z_2) -> Unit {

    /**
     * Only field a of realmValue is used. It becomes the transport for the native call.
     */
    override fun invoke(realmValue: z_2) {
        val transport: realm_value_t = realmValue.a
        val reference = obj
        val propertyKey = key
        val pointer: NativePointer = reference.objectPointer
        // This cast throws ClassCastException if the object pointer is any other NativePointer
        // kind.
        val address = (pointer as LongPointerWrapper).ptr
        // Read only for the side effect of initializing the class.
        j0_2.a
        // The final false keeps the write from being flagged as a default value.
        realmcJNI.realm_set_value(address, propertyKey, realm_value_t.b(transport), transport, false)
    }
}
