/*
 * Function that gets the native collection under key in obj.G via s_2.o and calls s_2.k on it. It
 * wraps the collection with b_2.X and returns the result of b_2.G for value.g() at 0. The argument
 * it is unused.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2

import com.facebook.imagepipeline.nativecode.b_2

import io.realm.kotlin.internal.interop.s_2

import mb.g_2

import ob.c2_2
import ob.v0_2

@Suppress("unused")
class CorrectnessStatisticEntitySpecialSetter15(
  private val obj: c2_2<CorrectnessStatisticEntity>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: g_2,
  private val cache: Map<*, *>,
) : Function1<e_2, Any?> {
  public override fun invoke(it: e_2): Any? {
    val listPtr = s_2.o(key, obj.G)
    s_2.k(listPtr)
    val listRef = b_2.X(obj.D, obj.B, listPtr, false, false)
    return b_2.G(listRef, 0, (value as v0_2).g(), updatePolicy, cache)
  }
}
