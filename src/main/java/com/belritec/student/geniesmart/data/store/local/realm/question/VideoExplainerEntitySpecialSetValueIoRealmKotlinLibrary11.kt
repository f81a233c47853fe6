package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

class VideoExplainerEntitySpecialSetValueIoRealmKotlinLibrary11(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: kotlin.Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any> {
  /**
   * The realmValue argument is ignored; the captured value, which must be a RealmValue usable
   * through asList(), is what gets written at key.
   */
  override operator fun invoke(realmValue: RealmValue): Any {
    val pointer = obj.`$io_realm_kotlin_objectPointer`
    val wrapper = s_2.o(key, pointer)
    s_2.k(wrapper)
    return b_2.G(b_2.X(obj.`$io_realm_kotlin_realmReference`, obj.`$io_realm_kotlin_classKey`, wrapper, false, false), 0, ((value as RealmValue) as RealmValueAccessor).asList(), updatePolicy, cache)
  }
}
