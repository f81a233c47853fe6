/*
 * Puts the argument's a field into property key of obj's native object through realm_set_value;
 * both obj and key are bound at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

internal class SpecialSetValueAction105(
  private val obj: c2_2<*>,
  private val key: Long
) : (z_2) -> Unit {
  public override fun invoke(realmValue: z_2) {
    val value = realmValue.a
    // If obj.G is not a LongPointerWrapper, this cast throws before the write.
    val pointer = (obj.G as LongPointerWrapper).ptr
    // static read kept for its class-initialisation side effect
    j0_2.a
    realmcJNI.realm_set_value(pointer, key, realm_value_t.b(value), value, false)
  }
}
