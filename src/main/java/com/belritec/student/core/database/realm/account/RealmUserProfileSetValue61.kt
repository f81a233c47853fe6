@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmobject.RealmObjectReference

/**
 * Stores the native value carried in the argument's a field into the RealmUserProfile property
 * addressed by key, using Realm's realm_set_value on the object's raw pointer.
 */
class RealmUserProfileSetValue61(private val `obj`: RealmObjectReference<RealmUserProfile>, private val key: Long) : Function1<z_2, Unit> {
    public override fun invoke(realmValue: z_2): Unit {
        val nativeValue = realmValue.`a`
        // The cast throws ClassCastException unless objectPointer is a LongPointerWrapper, whose
        // ptr is the raw handle the JNI call takes.
        val objectPointer = (`obj`.objectPointer as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(nativeValue), nativeValue, false)
    }
}
