/*
 * Function object that, when invoked, builds a wrapper from key and obj's pointer. It passes that
 * wrapper, the captured value, updatePolicy and cache through a fixed chain of calls, and drops
 * the final result because it returns Unit.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

@Suppress("unused") class StructureEntitySpecialSetValue12(
  private val `obj`: c2_2<*>,
  private val `key`: Long,
  private val `value`: Any,
  private val `updatePolicy`: g_2,
  private val `cache`: MutableMap<Any?, Any?>
) : Function1<e_2, Unit> {
  public override fun invoke(realmValue: e_2) {
    val wrapper = s_2.n(`key`, `obj`.G)
    s_2.c(wrapper)
    // The captured value must be a v0_2, or the cast throws ClassCastException.
    b_2.V(
      b_2.Y(`obj`.D, `obj`.B, wrapper, false, false),
      (`value` as v0_2).d(),
      `updatePolicy`,
      `cache`
    )
  }
}
