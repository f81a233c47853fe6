/*
 * Writes a native realm_value_t into the property of obj selected by key through the Realm JNI
 * call realm_set_value. It is exposed as a Function1 over z_2, whose field a carries the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmobject.RealmObjectReference

class StructureEntitySetValue25(
    val obj: RealmObjectReference,
    val key: Long
) : Function1<z_2, Unit> {
    override fun invoke(realmValue: z_2) {
        setRealmValue(realmValue.a)
    }

    private fun setRealmValue(realmValue: realm_value_t) {
        // The cast requires obj's native pointer to be a LongPointerWrapper. Any other pointer
        // type throws ClassCastException here.
        val ptr = (obj.nativePointer as LongPointerWrapper<*>).ptr
        // Reading this field makes sure the interop class is initialized before the JNI call.
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
