/*
 * Invoked as a function, it reads field a of its z_2 argument and hands that value, with obj's raw
 * native pointer and the property key, to realmcJNI.realm_set_value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2

import realmcore.RealmObjectReference

// Writes a primitive transport value into the object's property with the given key.
public class PrimitiveSetter2(
  private val obj: RealmObjectReference,
  private val key: Long
) : (z_2) -> Unit {
  override public fun invoke(p1: z_2) {
    val realmValue = p1.a
    val pointer: NativePointer = obj.pointer
    // obj's pointer must be a LongPointerWrapper; any other NativePointer implementation fails
    // this cast before the native call.
    val objectPtr = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
    j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
  }
}
