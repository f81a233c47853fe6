/*
 * Feeds the captured value, read as a dictionary, into property key of a managed object. A wrapper
 * made from the object's native pointer by s_2.n is passed to s_2.c. b_2.Y's result then goes with
 * the dictionary, updatePolicy and cache to b_2.V.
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

class VideoExplainerEntitySetValue8(private val `obj`: RealmObjectReference<*>, private val
    key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>) : (RealmValue) -> Unit {
  /**
   * realmValue is ignored and nothing is returned.
   */
  public override operator fun invoke(realmValue: RealmValue) {
    val pointer: NativePointer = `obj`.objectPointer
    val wrapper: LongPointerWrapper = s_2.n(key, pointer)
    s_2.c(wrapper)
    b_2.V(
        b_2.Y(`obj`.mediator, `obj`.owner, wrapper, false, false),
        (value as RealmValueAccessor).asDictionary(),
        updatePolicy,
        cache
    )
  }
}
