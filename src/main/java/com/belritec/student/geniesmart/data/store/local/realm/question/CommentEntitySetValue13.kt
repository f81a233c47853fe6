/*
 * Writes a ready-made realm_value_t into one property of a managed Realm object through native
 * realm_set_value, using the captured object reference and property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmValueTransport
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import ob.RealmObjectReference

class CommentEntitySetValue13(private val obj: RealmObjectReference, private val key: Long) : (RealmValueTransport) -> Unit {
  override fun invoke(p1: RealmValueTransport) {
    // Unwraps the transport to its realm_value_t and delegates to the overload below.
    return invoke(p1.value)
  }

  fun invoke(transport: realm_value_t) {
    val objRef = obj
    val keyValue = key
    val realmValue = transport
    // The object pointer must be a LongPointerWrapper, whose raw ptr goes to native code together
    // with the value's C pointer.
    realmcJNI.realm_set_value((objRef.objectPointer as LongPointerWrapper<*>).ptr, keyValue, realm_value_t.getCPtr(realmValue), realmValue, false)
  }
}
