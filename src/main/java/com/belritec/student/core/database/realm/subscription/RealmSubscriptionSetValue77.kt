/*
 * Writes the field a of the z_2 argument straight into column columnKey of obj through the native
 * realm_set_value call, using the raw pointer unwrapped from obj.objectPointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realm.internal.RealmObjectReference

class RealmSubscriptionSetValue77(private val obj: RealmObjectReference, private val columnKey: Long) : (z_2) -> Unit{
      override fun invoke(it : z_2) {
          val value = it.a
          // ptr is internal to the cinterop module
          val objectPtr = (obj.objectPointer as LongPointerWrapper).ptr
          j0_2.a
          // The trailing false is the is_default flag of the Realm C API.
          realmcJNI.realm_set_value(objectPtr, columnKey, realm_value_t.b(value), value, false)
      }

}
