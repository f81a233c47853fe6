/*
 * Callback that writes the captured value's link into a managed object's property and returns the
 * result of the write. The invoke argument is unused. A pointer is derived from key and the
 * object's pointer, and it goes with the update policy and cache to the helper calls.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import policy.UpdatePolicy
import realmref.RealmObjectReference
import realmref.RealmValueAccessor
import realm.mutable.RealmValue

class QuestionAnswerSetValueObject(
  private val obj: RealmObjectReference<*>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<*, *>
) : Function1<RealmValue, Any?> {
  override fun invoke(realmValue: RealmValue): Any? {
    // A captured value that is not a RealmValue throws ClassCastException here.
    val value = value as RealmValue
    val objectPtr = key.let { s_2.o(it, obj.objectPointer) }
    s_2.k(objectPtr)
    return b_2.G(
    
  b_2.X(obj.mediator, obj.realm, objectPtr, false, false), 
    0,
    ((value) as RealmValueAccessor).getLinkValue(),
     updatePolicy,
     cache 
  )
  }
}
