/*
 * Ignores its argument and writes the captured value, read as an optional object, into the field
 * at key of obj, passing updatePolicy and cache along.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

class VideoExplainerEntitySpecialSetValueIoRealmKotlinLibrary12(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: kotlin.Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : Function1<kotlin.Any?, Unit> {
  fun invoke(realmValue: RealmValue) {
    val pointer = obj.`$io_realm_kotlin_objectPointer`
    val wrapper = s_2.n(key, pointer)
    s_2.c(wrapper)
    b_2.V(b_2.Y(obj.`$io_realm_kotlin_realmReference`, obj.`$io_realm_kotlin_classKey`, wrapper, false, false), ((value as RealmValue) as RealmValueAccessor).asOptionalObject(), updatePolicy, cache)
  }

  override operator fun invoke(p1: kotlin.Any?) {
    // p1 is cast to RealmValue even though the overload never reads it, so a non-RealmValue
    // argument throws ClassCastException.
    invoke(p1 as RealmValue)
  }
}
