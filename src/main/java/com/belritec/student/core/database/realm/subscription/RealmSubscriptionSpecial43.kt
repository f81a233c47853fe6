/*
 * Hands the captured value, read as a list, to b_2.G along with a handle derived from the object's
 * native pointer and property key, returning b_2.G's result.
 */
package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2

/**
 * Synthetic class
 */
class RealmSubscriptionSpecial43 (private val obj: realmcore.RealmObjectReference, private val key: kotlin.Long, private val value: kotlin.Any?, private val updatePolicy: realmpolicy.UpdatePolicy, private val cache: kotlin.collections.MutableMap<*, *>) : kotlin.Function1<realm.mutable.RealmValue, kotlin.Any?> {
  override fun invoke(realmValue: realm.mutable.RealmValue): Any? {
    val nativePtr = obj.objectPointer
    val ptr = io.realm.kotlin.internal.interop.s_2.o(key, nativePtr)
    s_2.k(ptr)
    // The incoming realmValue is never read; value must be a RealmValueAccessor, or the cast
    // throws ClassCastException.
    return b_2.G(b_2.X(obj.mediator, obj.owner, ptr, false, false), 0, (value as realmcore.RealmValueAccessor).asList(), updatePolicy, cache)
  }
}
