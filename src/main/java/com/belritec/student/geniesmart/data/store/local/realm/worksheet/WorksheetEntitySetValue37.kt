/*
 * Sets the property at key on a Realm object to the native value carried in the argument's field
 * a, addressing the object through its raw native pointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

class WorksheetEntitySetValue37(
    private val obj: RealmObjectReference,
    private val key: Long
) : Function1<z_2, Unit> {
    operator override fun invoke(realmValue: z_2) {
        val value: realm_value_t = realmValue.a
        val pointer: NativePointer = obj.nativePointer
        // The native address is internal to the interop module
        val ptr = (pointer as LongPointerWrapper).ptr
        j0_2.a
        // realm_set_value receives the struct both directly and through realm_value_t.b, with
        // false as its is-default flag.
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value), value, false)
    }
}
