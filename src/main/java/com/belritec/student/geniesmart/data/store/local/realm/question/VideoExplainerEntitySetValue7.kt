/*
 * Feeds the captured value, read as a list, into property key of a managed object. A wrapper from
 * s_2.o on the object's native pointer, after s_2.k, goes through b_2.X. b_2.G receives that with
 * index 0, the list, updatePolicy and cache, and its result is returned.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import core.RealmObjectReference
import core.RealmValueAccessor
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import transaction.UpdatePolicy
import realm.mutable.RealmValue

class VideoExplainerEntitySetValue7(private val `obj`: RealmObjectReference<*>, private val
    key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>) : (RealmValue) -> Any? {
  /**
   * The realmValue argument is never used; the list comes only from the captured value.
   */
  public override operator fun invoke(realmValue: RealmValue): Any? {
    val pointer: NativePointer = `obj`.objectPointer
    val wrapper: LongPointerWrapper = s_2.o(key, pointer)
    s_2.k(wrapper)
    return b_2.G(b_2.X(`obj`.mediator, `obj`.owner, wrapper, false, false), 0,
        (value as RealmValueAccessor).asList(), updatePolicy, cache)
  }
}
