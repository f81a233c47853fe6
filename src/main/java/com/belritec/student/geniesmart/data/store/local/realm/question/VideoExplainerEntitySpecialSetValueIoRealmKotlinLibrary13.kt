/*
 * Copies a native value, carried in a z_2 argument, into the field at key of the object behind
 * obj.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.RealmObjectReference

class VideoExplainerEntitySpecialSetValueIoRealmKotlinLibrary13(
  private val obj: RealmObjectReference,
  private val key: Long
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    // Any argument that is not a z_2 throws ClassCastException before anything is written.
    invoke_28b4FhY((p1 as z_2).a)
  }

  fun invoke_28b4FhY(realmValue: realm_value_t) {
    val pointer = obj.`$io_realm_kotlin_objectPointer`
    // Casting to LongPointerWrapper fails if the object's pointer has another type, and the native
    // write needs its raw ptr.
    val objectPtr = (pointer as LongPointerWrapper).ptr
    // read taken over from the inlined library setter
    val interopFlag = j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
  }
}
