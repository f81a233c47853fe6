/*
 * Reads the nested value of column key on obj via s_2.n, s_2.c and b_2.Y, and passes it to b_2.V
 * with the captured value's raw form, updatePolicy and cache, returning nothing.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmpolicy.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

/**
 * Extracted lambda (used by [setValue]).
 */
class WorksheetEntitySetValue72(
  private val obj: RealmObjectReference<WorksheetEntity>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, RealmObjectReference<out Any>>,
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    val col = s_2.n(key, obj.objectPointer)
    s_2.c(col)
    val currentNestedValue = b_2.Y(obj.owner, obj.classInfo, col, false, false)
    // A captured value that is not a RealmValueAccessor throws ClassCastException at this cast.
    b_2.V(currentNestedValue, (value as RealmValueAccessor).asRaw(), updatePolicy, cache)
  }
}
