/*
 * Updates a dictionary property of a native Realm object. invoke resolves the dictionary behind
 * key on obj, wraps it as a dictionary reference, and passes the captured value's g() result to
 * b_2.G, returning whatever G yields.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

internal class SpecialSetValueAction103(
  private val obj: c2_2<*>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any?>
) : (e_2) -> Any? {
  public override fun invoke(realmValue: e_2): Any? {
    val ptr = s_2.o(key, obj.G)
    s_2.k(ptr)
    val ref = obj
    val dictionaryRef = b_2.X(ref.D, ref.B, ptr, false, false)
    // this.value must be a v0_2, or the cast throws before the dictionary is touched.
    val value = (this.value as v0_2).g()
    val updatePolicy = this.updatePolicy
    val cache = this.cache
    return realmValue.let {
      // The 0 argument is fixed, so every call goes through G with the same value.
      b_2.G(dictionaryRef, 0, value, updatePolicy, cache)
    }
  }
}
