/*
 * Writes a prepared transport into one property of the owning native object. Field a of the z_2
 * argument is passed with the column key to realm_set_value; nothing is validated or copied first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realm.internal.RealmObjectReference

class RealmUserProfileSetValue17(obj:RealmObjectReference<*>, key:Long):Function1<z_2, Unit> {
    private val obj:RealmObjectReference<*> = obj

    private val key:Long = key

    override fun invoke(realmValue: z_2):Unit {
        val transport = realmValue.a
        val pointer = obj.nativePointer
        // A native pointer that is not a LongPointerWrapper makes this cast throw
        // ClassCastException.
        val ptr = (pointer as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
    }
}
