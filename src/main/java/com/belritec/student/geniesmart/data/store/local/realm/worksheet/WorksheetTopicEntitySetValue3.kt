/*
 * Fills the list property at column key of a managed WorksheetTopicEntity from the list held in
 * value, and returns what b_2.G returns; the invoke argument is never read.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class WorksheetTopicEntitySetValue3(
  private val obj: RealmObjectReference<WorksheetTopicEntity>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<RealmModel, RealmObjectReference<out RealmModel>>
) : (RealmValue) -> Any {
  override fun invoke(realmValue: RealmValue): Any {
    val pointer = obj.pointer
    // propertyPointer comes from key and obj.pointer, and then goes to s_2.k and b_2.X in that
    // order.
    val propertyPointer = s_2.o(key, pointer)
    s_2.k(propertyPointer)
    // value must be a RealmValueAccessor, or the cast throws ClassCastException; 0 is passed as
    // the second argument.
    return b_2.G(
      b_2.X(obj.realm, obj.classInfo, propertyPointer, false, false),
      0,
      (value as RealmValueAccessor).asList(),
      updatePolicy,
      cache
    )
  }
}
