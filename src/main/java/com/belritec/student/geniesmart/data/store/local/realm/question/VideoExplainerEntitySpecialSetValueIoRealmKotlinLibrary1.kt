/*
 * Writes a ready native value into the field at key of the object that obj refers to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.RealmObjectReference

class VideoExplainerEntitySpecialSetValueIoRealmKotlinLibrary1(
  private val obj: RealmObjectReference,
  private val key: Long
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    // p1 must be a z_2, whose a field is the value written; anything else throws
    // ClassCastException.
    invoke_28b4FhY((p1 as z_2).a)
  }

  fun invoke_28b4FhY(realmValue: realm_value_t) {
    val pointer = obj.`$io_realm_kotlin_objectPointer`
    // The native call takes the raw ptr, so the pointer must be a LongPointerWrapper.
    val objectPtr = (pointer as LongPointerWrapper).ptr
    // read taken over from the inlined library setter
    val interopFlag = j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
  }
}
