/*
 * Sets the object-valued property at column key of a managed WorksheetTopicEntity from the
 * RealmModel inside a RealmValue, and is used as a function value. A managed model must share
 * obj.classInfo. A model for which b_2.B gives null is copied into obj.realm with updatePolicy and
 * cache, and its reference is then packed through an l_2 allocator and sent to
 * realmcJNI.realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmcore.ObjectCopier
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class WorksheetTopicEntitySetValue6(
  private val obj: RealmObjectReference<WorksheetTopicEntity>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: Map<RealmModel, RealmObjectReference<out RealmModel>>
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    // A null model is allowed: it bypasses the class check and the copy, and leads to a null
    // objectRef being written.
    var newValue: RealmModel? = (realmValue as RealmValueAccessor).getObject(RealmModel::class)
    obj.checkValid()
    if (newValue != null) {
      val objRef = b_2.B(newValue)
      val objType = obj.classInfo
      if (objRef != null) {
        // A mismatch between the two classInfo values is reported as an outdated object and throws
        // IllegalArgumentException, so nothing is copied or written.
        if (objRef.classInfo != objType) {
          throw IllegalArgumentException(
            "Cannot import an outdated object. Use findLatest(object) to find an\n" +
              "up-to-date version of the object in the given context before importing\nit."
          )
        }
      } else {
        // unmanaged object: copy it into the realm first
        newValue = ObjectCopier.copyToRealm(
          obj.realm,
          objType.copyInfo(),
          newValue,
          updatePolicy,
          cache
        )
      }
    }
    // B is applied again because after copyToRealm newValue refers to the copied model, which the
    // first lookup did not see.
    val objectRef = if (newValue != null) b_2.B(newValue) else null
    val allocator = l_2()
    val transport = androidx.datastore.preferences.protobuf.a.m(allocator, objectRef, obj, "obj", "transport")
    val objectPtr = (obj.pointer as LongPointerWrapper<*>).ptr
    // initializes the interop class before the JNI call
    j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    // This comes after the native call so that transport, built from allocator, stays usable while
    // realm_set_value reads it.
    allocator.h()
  }
}
