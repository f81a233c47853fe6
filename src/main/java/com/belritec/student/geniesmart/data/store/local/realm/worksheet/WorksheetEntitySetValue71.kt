/*
 * Fetches the nested value held in column key of obj using s_2.o, s_2.k and b_2.X. It returns the
 * result of b_2.G applied to that value, index 0, the captured value as a base value, updatePolicy
 * and cache.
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
class WorksheetEntitySetValue71(
  private val obj: RealmObjectReference<WorksheetEntity>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, RealmObjectReference<out Any>>,
) : (RealmValue) -> Any? {
  override fun invoke(realmValue: RealmValue): Any? {
    val col = s_2.o(key, obj.objectPointer)
    s_2.k(col)
    val currentNestedValue = b_2.X(obj.owner, obj.classInfo, col, false, false)
    // Fails with ClassCastException when the captured value is not a RealmValueAccessor.
    return b_2.G(currentNestedValue, 0, (value as RealmValueAccessor).asBaseValue(), updatePolicy, cache)
  }
}
