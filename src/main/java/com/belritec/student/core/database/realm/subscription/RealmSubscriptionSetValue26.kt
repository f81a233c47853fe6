/*
 * Stores an object-valued property on a bound object. Each call turns the incoming value into a
 * model, checks the bound object, imports the model into the object's realm if it is not already
 * attached there, and writes it under the bound key through realm_set_value. The update policy and
 * the caller's cache map are used only in that import step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmapi.UpdatePolicy
import realminternal.ObjectCopier
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class RealmSubscriptionSetValue26(
    private val `obj`: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    // The cast throws ClassCastException when the value is not a RealmValueAccessor, and a null
    // model skips the import checks below.
    var model = (realmValue as RealmValueAccessor).asRealmModel(RealmModel::class)
    `obj`.checkValid()
    if (model != null) {
      val objRef = b_2.B(model)
      val owner = `obj`.`metadata`
      if (objRef != null) {
        // A model that is already attached under other metadata is rejected here rather than
        // copied.
        if (objRef.`metadata` != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        model = ObjectCopier.copyToRealm(
          `obj`.realm, owner.liveReference(), model, updatePolicy, cache
        )
      }
    }
    // This runs after the copy, so an imported model is the one passed on to the write.
    val transport = if (model != null) b_2.B(model) else null
    val allocator = l_2()
    val value = a.m(allocator, transport, `obj`, "obj", "transport")
    // LongPointerWrapper.ptr is internal to the interop module
    val objectPtr = (`obj`.objectPointer as LongPointerWrapper).ptr
    j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(value), value, false)
    allocator.h()
  }
}
