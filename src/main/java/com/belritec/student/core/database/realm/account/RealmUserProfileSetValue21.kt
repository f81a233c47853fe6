// The native pointer of LongPointerWrapper is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import objects.RealmObjectReference

/**
 * Writes a transport value that is already built, taken from field a of the z_2 argument, straight
 * into property key of obj, with no validity check and no copying.
 */
class RealmUserProfileSetValue21(
    private val obj: RealmObjectReference,
    private val key: Long
) : (z_2) -> Unit {
    override fun invoke(realmValue: z_2) {
        val transport = realmValue.a
        val pointer = obj.pointer
        val objectPtr = (pointer as LongPointerWrapper<*>).ptr
        val interopFlag = j0_2.a
        // The transport comes from the caller, so no allocator is created or released here, and
        // the last argument is passed as false.
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    }
}
