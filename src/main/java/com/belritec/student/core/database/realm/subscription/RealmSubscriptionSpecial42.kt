/*
 * Sets an object-typed property of a managed Realm object from a RealmValue. An object whose
 * reference has a different owner is rejected, and one with no reference is first copied in with
 * ObjectCopier. The resulting object is then written through realm_set_value inside a scope that
 * is closed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmcore.ObjectCopier

/**
 * Synthetic class
 */
class RealmSubscriptionSpecial42 (private val obj: realmcore.RealmObjectReference, private val key: kotlin.Long, private val updatePolicy: realmpolicy.UpdatePolicy, private val cache: kotlin.collections.MutableMap<*, *>) : kotlin.Function1<realm.mutable.RealmValue, kotlin.Unit> {
  override fun invoke(realmValue: realm.mutable.RealmValue): Unit {
    var ptr = (realmValue as realmcore.RealmValueAccessor).asRealmObject(realm.mutable.RealmModel::class)
    // Validity is checked after the object is extracted, but before any copy or write.
    obj.checkValid()
    // Unmanaged objects are copied into the realm first; managed ones must belong to the same realm version
    if (ptr != null) {
      val reference = b_2.B(ptr)
      val owner = obj.owner
      if (reference != null) {
        if (reference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // ptr is replaced by the managed copy, so the transport below is built from the copy's
        // reference, not from the original.
        ptr = ObjectCopier.copyToRealm(obj.mediator, owner.asLiveRealmReference(), ptr, updatePolicy, cache)
      }
    }
    io.realm.kotlin.internal.interop.l_2().also {
      val inscope = it
      try {
      val transport = androidx.datastore.preferences.protobuf.a.m(inscope, ptr?.let {
        b_2.B(
            it) 
      } , obj, "obj", "transport")
      // value unused; read before the native call
      j0_2.a
      realmcJNI.realm_set_value((obj.objectPointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
      } finally {
        // Runs whether or not building or writing the value throws.
        inscope.h()
      }
    }
  }
}
