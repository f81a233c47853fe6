/*
 * Sets one QuestionEntity property from a z_2 argument by passing its transport value, obj's
 * native pointer and key to realmcJNI.realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

public class QuestionEntitySetValue33(
  private val obj: c2_2<QuestionEntity>,
  private val key: Long,
) : Function1<z_2, Unit> {
  public override fun invoke(realmValue: z_2): Unit {
    val transport = realmValue.a
    // Touches j0_2 so that its static initialisation runs before the native call.
    j0_2.a
    // If obj.G is not a LongPointerWrapper the cast throws and the property keeps its old value.
    realmcJNI.realm_set_value(
      (obj.G as LongPointerWrapper).ptr, key, realm_value_t.b(transport),
      transport, false)
  }
}
