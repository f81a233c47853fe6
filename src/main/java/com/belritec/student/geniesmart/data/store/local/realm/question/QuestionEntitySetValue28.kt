/*
 * Gets a collection pointer for key through s_2.n, runs s_2.c on it, then hands its b_2.Y wrapper,
 * value, updatePolicy and cache to b_2.V.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

public class QuestionEntitySetValue28(
  private val obj: c2_2<QuestionEntity>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any>,
) : Function1<e_2, Unit> {
  public override fun invoke(realmValue: e_2): Unit {
    val collectionPointer = s_2.n(key, obj.G)
    s_2.c(collectionPointer)
    // The double cast throws ClassCastException unless value is both e_2 and v0_2, and s_2.c has
    // run by then.
    b_2.V(b_2.Y(obj.D, obj.B, collectionPointer, false, false),
        (value as e_2 as v0_2).d(), updatePolicy, cache)
  }
}
