/*
 * Follows the same flow as QuestionAnswerSetValueObject, but it writes the captured value's plain
 * value via getValue instead of its link and returns nothing.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import policy.UpdatePolicy
import realmref.RealmObjectReference
import realmref.RealmValueAccessor
import realm.mutable.RealmValue

class QuestionAnswerSetValueUnit(
  private val obj: RealmObjectReference<*>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<*, *>
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue): Unit {
    // The invoke argument is unused, and a captured value that is not a RealmValue throws
    // ClassCastException.
    val value = value as RealmValue
    val objectPtr = key.let { s_2.n(it, obj.objectPointer) }
    s_2.c(objectPtr)
    // Any result of this call is discarded, because invoke returns Unit.
    b_2.V(
    
  b_2.Y(obj.mediator, obj.realm, objectPtr, false, false), 
     ((value) as RealmValueAccessor).getValue(),
     updatePolicy,
     cache 
  )
  }
}
