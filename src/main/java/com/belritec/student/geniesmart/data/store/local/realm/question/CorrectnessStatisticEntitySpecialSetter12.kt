/*
 * Function that opens the native collection stored under key in obj.G via s_2.n and calls s_2.c on
 * it. It wraps the collection with b_2.Y, then hands value.d() to b_2.V. The argument it is
 * ignored.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2

import com.facebook.imagepipeline.nativecode.b_2

import io.realm.kotlin.internal.interop.s_2

import mb.g_2

import ob.c2_2
import ob.v0_2

@Suppress("unused")
class CorrectnessStatisticEntitySpecialSetter12(
  private val obj: c2_2<CorrectnessStatisticEntity>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: g_2,
  private val cache: Map<*, *>,
) : Function1<e_2, Unit> {
  public override fun invoke(it: e_2): Unit {
    val listPtr = s_2.n(key, obj.G)
    s_2.c(listPtr)
    val listRef = b_2.Y(obj.D, obj.B, listPtr, false, false)
    b_2.V(listRef, (value as v0_2).d(), updatePolicy, cache)
  }
}
