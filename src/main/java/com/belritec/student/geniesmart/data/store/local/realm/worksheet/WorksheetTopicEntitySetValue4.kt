/*
 * Fills the dictionary property at column key of a managed WorksheetTopicEntity from the
 * dictionary held in value, returning nothing; the invoke argument is not read.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class WorksheetTopicEntitySetValue4(
  private val obj: RealmObjectReference<WorksheetTopicEntity>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<RealmModel, RealmObjectReference<out RealmModel>>
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    val pointer = obj.pointer
    // propertyPointer is obtained from key and obj.pointer through s_2.n, and then passed to s_2.c
    // before b_2.Y wraps it.
    val propertyPointer = s_2.n(key, pointer)
    s_2.c(propertyPointer)
    // value is cast to RealmValueAccessor, so any other type throws ClassCastException before
    // anything is written.
    b_2.V(
      b_2.Y(obj.realm, obj.classInfo, propertyPointer, false, false),
      (value as RealmValueAccessor).asDictionary(),
      updatePolicy,
      cache
    )
  }
}
