/*
 * Writes a native Realm value into the property with the given key on a managed object. As a
 * callback, invoke passes its argument's field a to setRealmValue, which resolves the object's
 * native pointer and calls the JNI setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmref.RealmObjectReference

class QuestionAnswerSetRealmValue(
  private val obj: RealmObjectReference<*>,
  private val key: Long
) : Function1<z_2, Unit> {
  override fun invoke(realmValue: z_2): Unit {
    setRealmValue((realmValue).a)
  }

  fun setRealmValue(realmValue: realm_value_t): Unit {
    // The cast throws ClassCastException if the object pointer is not a LongPointerWrapper.
    val objectPtr = (obj.objectPointer as LongPointerWrapper).ptr
    // reading the field forces the interop class's static initialisation before the native call
    j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
  }
}
