/*
 * Hands the captured value, read as a dictionary, to b_2.V along with a handle derived from the
 * object's native pointer and property key; nothing is returned.
 */
package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2

/**
 * Synthetic class
 */
class RealmSubscriptionSpecial4 (private val obj: realmcore.RealmObjectReference, private val key: kotlin.Long, private val value: kotlin.Any?, private val updatePolicy: realmpolicy.UpdatePolicy, private val cache: kotlin.collections.MutableMap<*, *>) : kotlin.Function1<realm.mutable.RealmValue, kotlin.Unit> {
  override fun invoke(realmValue: realm.mutable.RealmValue): Unit {
    val nativePtr = obj.objectPointer
    val ptr = io.realm.kotlin.internal.interop.s_2.n(key, nativePtr)
    s_2.c(ptr)
    // The incoming realmValue is ignored; a value that is not a RealmValueAccessor fails the cast
    // with ClassCastException.
    b_2.V(b_2.Y(obj.mediator, obj.owner, ptr, false, false), (value as realmcore.RealmValueAccessor).asDictionary(), updatePolicy, cache)
  }
}
