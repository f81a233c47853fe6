/*
 * Writes an already-converted value directly to the bound object's property through
 * realm_set_value, with no model import or copy step. The argument's field a supplies both the
 * value pointer and the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

class RealmSubscriptionSetValue33(private val `obj`: RealmObjectReference<*>, private val key: Long) : (z_2) -> Unit {
  override fun invoke(realmValue: z_2) {
    // LongPointerWrapper.ptr is internal to the interop module
    val objectPtr = (`obj`.objectPointer as LongPointerWrapper).ptr
    val propertyKey = key
    j0_2.a
    val valuePtr = realm_value_t.b(realmValue.a)
    val value = realmValue.a
    realmcJNI.realm_set_value(objectPtr, propertyKey, valuePtr, value, false)
  }
}
