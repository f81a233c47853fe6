/*
 * Everything invoke needs is captured in the constructor: obj supplies the native pointer,
 * mediator and owner, while key selects the child pointer that b_2.Y wraps.
 */
package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realm.mutable.RealmModel
import realm.mutable.RealmValue
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy

/**
 * Passes the captured value, read with asDictionary(), to b_2.V. The invoke argument is never read and
 * nothing is returned.
 */
public class RealmUserProfileSetValue8(
  private val obj: RealmObjectReference<RealmUserProfile>,
  private val key: Long,
  private val value: RealmValue,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, RealmObjectReference<out RealmModel>?>,
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue): Unit {
    val nativePointer = obj.objectPointer
    val childPointer = s_2.n(key, nativePointer)
    s_2.c(childPointer)
    // Because b_2.Y is evaluated before the cast of value, a value that is not a
    // RealmValueAccessor throws ClassCastException after s_2.n and s_2.c have already acted on the
    // child pointer.
    b_2.V(
        b_2.Y(obj.mediator, obj.owner, childPointer, false, false),
        (value as RealmValueAccessor).asDictionary(),
        updatePolicy,
        cache
    )
  }
}
