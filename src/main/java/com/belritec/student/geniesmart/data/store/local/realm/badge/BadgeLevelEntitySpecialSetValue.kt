/*
 * Writes a Realm value into one property of a managed object through the native JNI setter, and
 * can serve as a callback that receives the value wrapped in a transport object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.badge

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmobject.RealmObjectReference

class BadgeLevelEntitySpecialSetValue(private val obj: RealmObjectReference, private val key: Long) : (z_2) -> Unit {
    override fun invoke(transport: z_2) {
        setRealmValue(transport.a)
    }

    fun setRealmValue(realmValue: realm_value_t) {
        val pointer: NativePointer = obj.objectPointer
        // The cast requires the object pointer to be a LongPointerWrapper; any other NativePointer
        // type throws ClassCastException here.
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Static read that initializes the interop class before the native call
        j0_2.a
        // The constructor key chooses which property of the object receives the value.
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
