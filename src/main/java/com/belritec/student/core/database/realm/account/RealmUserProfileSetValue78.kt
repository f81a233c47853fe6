// ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realm.mutable.RealmModel
import realm.mutable.RealmValue
import objects.ObjectCopier
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy

/**
 * Sets a model-valued property of obj: invoke reads the incoming value as a RealmModel, imports it
 * into obj's realm when needed, builds a transport value from its reference in a temporary
 * allocator and writes it under key.
 */
public class RealmUserProfileSetValue78(
  private val obj: RealmObjectReference<RealmUserProfile>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, RealmObjectReference<out RealmModel>?>,
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue): Unit {
    var realmData: RealmModel? = (realmValue as RealmValueAccessor).asModel(RealmModel::class)
    // Called before any import, so a closed obj fails before copyToRealm can add anything.
    obj.checkClosed()
    // Unmanaged objects are copied in; managed ones must share this object's owner
    if (realmData != null) {
      val ref = b_2.B(realmData)
      val owner = obj.owner
      if (ref != null) {
        if (ref.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        realmData = ObjectCopier.copyToRealm(obj.mediator, owner.asLiveReference(), realmData, updatePolicy, cache)
      }
    }
    // b_2.B is asked again because realmData may now be the copy returned by copyToRealm; a null
    // model leaves objectReference null, which is still handed to a.m.
    val objectReference = if (realmData != null) b_2.B(realmData) else null
    val allocator = l_2()
    try {
    val transport = a.m(allocator, objectReference, obj, "obj", "transport")
    val nativePointer = obj.objectPointer
    val objectPtr = (nativePointer as LongPointerWrapper).ptr
    j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    } finally {
      // Runs in finally so the allocator is released even when realm_set_value or a.m throws.
      allocator.h()
    }
  }
}
