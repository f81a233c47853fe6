/*
 * Writes a prepared transport into the native object behind obj under key. The raw pointer comes
 * from obj.G, and transport.a goes to realm_set_value together with its type tag from
 * realm_value_t.b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2

import ob.c2_2

@Suppress("unused")
class CorrectnessStatisticEntitySpecialSetter13(
  private val obj: c2_2<CorrectnessStatisticEntity>,
  private val key: Long,
) : Function1<z_2, Unit> {
  public override fun invoke(transport: z_2): Unit {
    // Throws ClassCastException unless obj.G is a LongPointerWrapper.
    val ptr = (obj.G as LongPointerWrapper<*>).ptr
    // Static read of the interop class before the native call; the value is unused.
    j0_2.a
    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport.`a`), transport.`a`, false)
  }
}
