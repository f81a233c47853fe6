/*
 * Sets one object-valued property of a managed object to the given value, read as a RealmModel. A
 * value without a b_2.B reference is first copied into the owner's writable realm with the
 * captured updatePolicy and cache; a value with a reference must share the owner's realm. The
 * resulting reference, or null, is encoded in a fresh allocator and written with realm_set_value,
 * and the allocator is then passed to h.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import core.ObjectCopier
import core.RealmObjectReference
import core.RealmValueAccessor
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import transaction.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class VideoExplainerEntitySetValue6(private val `obj`: RealmObjectReference<*>, private val
    key: Long, private val updatePolicy: UpdatePolicy, private val cache:
    MutableMap<Any?, Any?>) : (RealmValue) -> Unit {
  public override operator fun invoke(realmValue: RealmValue) {
    var instance: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
    // The target is checked before any copy, so a failing check happens before anything is copied
    // into the realm.
    `obj`.checkValid()
    if (instance != null) {
      // An object already holding a reference is used as is, but only if its owner is the target's
      // owner; otherwise the call throws.
      val existingReference: RealmObjectReference<*>? = b_2.B(instance)
      val owner = `obj`.owner
      if (existingReference != null) {
        if (existingReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        val writableRealm = owner.asWritableRealm()
        instance = ObjectCopier.copyToRealm(`obj`.mediator, writableRealm, instance, updatePolicy, cache)
      }
    }
    val reference: RealmObjectReference<*>? = if (instance != null) b_2.B(instance) else null
    // A new allocator is made for each call, and h is reached only after the native write returns.
    val allocator = l_2()
    val transport: realm_value_t =
        androidx.datastore.preferences.protobuf.a.m(allocator, reference, `obj`, "obj", "transport")
    val pointer: NativePointer = `obj`.objectPointer
    // Raw native address held by the interop wrapper.
    val objectPtr: Long = (pointer as LongPointerWrapper).ptr
    // Reading this field initialises the interop class before the native call.
    @Suppress("UNUSED_VARIABLE")
    val interopState = j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    allocator.h()
  }
}
