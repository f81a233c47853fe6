/*
 * Writes an already built realm_value_t into one column: invoke unwraps the a field of the z_2
 * transport, and setRawValue passes it to realmcJNI.realm_set_value on the NativePointer held in
 * obj.G.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

// Writes a primitive realm value straight into the object's column with the given key.
public class RawValueSetterAlt(
  private val obj: c2_2,
  private val key: Long,
) : (z_2) -> Unit {
  public override fun invoke(transport: z_2): Unit {
    setRawValue(transport.a)
  }

  public fun setRawValue(realmValue: realm_value_t) {
    val pointer: NativePointer = obj.G
    // Throws ClassCastException when obj.G is any NativePointer other than LongPointerWrapper,
    // before the native call runs.
    val objectPtr: Long = (pointer as LongPointerWrapper).ptr
    val interopFlag: Int = j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
  }
}
