/*
 * Fills a list property of a native Realm object. invoke resolves the list behind key on obj,
 * wraps it as a list reference, and passes it the captured value's d() result with the update
 * policy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

internal class SpecialSetValueAction100(
  private val obj: c2_2<*>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any?>
) : (e_2) -> Unit {
  public override fun invoke(realmValue: e_2) {
    val ptr = s_2.n(key, obj.G)
    s_2.c(ptr)
    val ref = obj
    val listRef = b_2.Y(ref.D, ref.B, ptr, false, false)
    // this.value must be a v0_2, or the cast throws.
    val value = (this.value as v0_2).d()
    val updatePolicy = this.updatePolicy
    val cache = this.cache
    realmValue.let {
      b_2.V(listRef, value, updatePolicy, cache)
    }
  }
}
