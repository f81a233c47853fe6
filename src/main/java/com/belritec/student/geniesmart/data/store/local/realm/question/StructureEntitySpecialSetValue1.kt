// ptr is internal to the cinterop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

/**
 * Function object that, when invoked, writes a value that is already in native transport form into
 * the field of obj selected by key.
 */
@Suppress("unused") class StructureEntitySpecialSetValue1(
  private val `obj`: c2_2<*>,
  private val `key`: Long
) : Function1<z_2, Unit> {
  public override fun invoke(realmValue: z_2) {
    val transport = realmValue.a
    val objectPointer = (`obj`.G as LongPointerWrapper<*>).ptr
    j0_2.a
    // Unlike the object-valued setters, no allocator is made: the transport read from realmValue
    // goes straight to the native setter, together with obj's pointer and key.
    realmcJNI.realm_set_value(
      objectPointer,
      `key`,
      realm_value_t.b(transport),
      transport,
      false
    )
  }
}
