/*
 * Stores a Realm object in column key of obj. The RealmValue is unwrapped to a RealmModel. When
 * b_2.B yields null for that model, it is copied into obj.owner using updatePolicy and cache;
 * otherwise its class info must equal obj's. The reference is then converted to a realm_value_t
 * inside a fresh l_2 context and written through realm_set_value, and h is called on the context
 * once the write returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmpolicy.UpdatePolicy
import realminternal.ObjectCopier
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

/**
 * Extracted lambda (used by [setValue]).
 */
class WorksheetEntitySetValue70(
  private val obj: RealmObjectReference<WorksheetEntity>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any, RealmObjectReference<out Any>>,
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    var transport = (realmValue as RealmValueAccessor).asRealmModel(RealmModel::class)
    // If checkValid throws, nothing is copied or written.
    obj.checkValid()
    val objectReference: RealmObjectReference<*>? = if (transport != null) {
      val tObj = transport
      // Copy unmanaged objects into the realm; managed ones must share this object's class info
      var objRef = b_2.B(tObj)
      val objRefClassInfo = obj.classInfo
      if (objRef == null) {
        val objClassinfo = objRefClassInfo.mirror
        transport =
            ObjectCopier.copyToRealm(obj.owner, objClassinfo, tObj, updatePolicy, cache)
      } else {
        // Throws IllegalArgumentException for an object whose class info differs from obj's,
        // leaving the column unchanged.
        require(objRef.classInfo == objRefClassInfo) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
      }

      // When copyToRealm returned null, objectReference becomes null and the write still goes
      // ahead.
      if (transport != null) b_2.B(transport) else null
    } else {
      null
    }

    val context = l_2()
    val value: realm_value_t = androidx.datastore.preferences.protobuf.a.m(context, objectReference, obj, "obj", "transport")
    val objPointer: NativePointer = obj.objectPointer
    val ptr = (objPointer as LongPointerWrapper).ptr
    // touches the interop class before the native call
    j0_2.a
    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value), value, false)
    context.h()
  }
}
