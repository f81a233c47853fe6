/*
 * Writes a native Realm value straight into one property of a managed object through the JNI
 * binding; the file-level suppression lets the code reach internal interop members such as
 * realmcJNI.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Synthetic class
 */
class RealmSubscriptionSpecial37 (private val obj: realmcore.RealmObjectReference, private val key: kotlin.Long) : kotlin.Function1<io.realm.kotlin.internal.interop.z_2, kotlin.Unit> {
  override fun invoke(realmValue: io.realm.kotlin.internal.interop.z_2): Unit {
    // Only field a of the incoming z_2 is used.
    return setRealmValue(realmValue.a)
  }

  fun setRealmValue(realmValue: io.realm.kotlin.internal.interop.realm_value_t): Unit {
    // value unused; read before the native call
    j0_2.a
    // The object's pointer must be a LongPointerWrapper, or the cast throws before any native
    // write happens.
    realmcJNI.realm_set_value((obj.objectPointer as LongPointerWrapper).ptr, key, realm_value_t.b(realmValue), realmValue, false)
  }
}
