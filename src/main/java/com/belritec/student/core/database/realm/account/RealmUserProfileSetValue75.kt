package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realm.mutable.RealmModel
import realm.mutable.RealmValue
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy

/**
 * Writes the captured value, read with asList(), through the pointer derived from key. The
 * invoke argument is ignored, and the result of b_2.G is returned unchanged.
 */
public class RealmUserProfileSetValue75(
  private val obj: RealmObjectReference<RealmUserProfile>,
  private val key: Long,
  private val value: RealmValue,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, RealmObjectReference<out RealmModel>?>,
) : Function1<RealmValue, Any?> {
  override fun invoke(realmValue: RealmValue): Any? {
    val nativePointer = obj.objectPointer
    val childPointer = s_2.o(key, nativePointer)
    s_2.k(childPointer)
    // The cast throws ClassCastException when value is not a RealmValueAccessor.
    return b_2.G(
        b_2.X(obj.mediator, obj.owner, childPointer, false, false),
        0,
        (value as RealmValueAccessor).asList(),
        updatePolicy,
        cache
    )
  }
}
