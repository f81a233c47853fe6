/*
 * Links a property of a managed Realm object to another Realm object. The RealmValue is read as a
 * RealmModel; a managed value with a different owner is rejected, and an unmanaged one is first
 * copied into the realm through ObjectCopier using the captured update policy and cache. The
 * resulting object reference is then packed into a native transport and written with
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import androidx.datastore.preferences.protobuf.RealmInteropHelper
import com.facebook.imagepipeline.nativecode.RealmObjectHelper
import io.realm.kotlin.internal.interop.AllocationScope
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.UpdatePolicy
import ob.ObjectCopier
import ob.RealmObjectReference
import ob.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class CommentEntitySetValue10(private val obj: RealmObjectReference, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    val objRef = obj
    val keyValue = key
    // asRealmObject may yield null, which skips the owner check and the copy and leads to a null
    // target reference.
    var value = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
    val policy = updatePolicy
    val cacheMap = cache
    // Runs before any copy or write touches the target object.
    objRef.checkValid()
    if (value != null) {
      val existingRef = RealmObjectHelper.getObjectReference(value)
      val owner = objRef.owner
      if (existingRef != null) {
        if (existingRef.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm before being referenced
        val liveReference = owner.asLiveReference()
        // The copy replaces value, so the reference taken below points at the managed copy rather
        // than the caller's object.
        value = ObjectCopier.copyToRealm(objRef.mediator, liveReference, value, policy, cacheMap)
      }
    }
    val targetRef = if (value != null) RealmObjectHelper.getObjectReference(value) else null
    val allocator = AllocationScope()
    try {
      val transport = RealmInteropHelper.objectTransport(allocator, targetRef, objRef, "obj", "transport")
      realmcJNI.realm_set_value((objRef.objectPointer as LongPointerWrapper<*>).ptr, keyValue, realm_value_t.getCPtr(transport), transport, false)
    } finally {
      // Transport memory is released only after realm_set_value has returned or thrown.
      allocator.free()
    }
  }
}
