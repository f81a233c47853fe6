/*
 * Links a Realm object's property to another object, or clears it, from a RealmValue read as a
 * RealmEntity. If the entity already has a reference, it must share the owner's class info or an
 * exception is thrown. Without a reference, it is copied into the owner's realm using the captured
 * update policy and cache. The resulting reference becomes a transport built with a scoped
 * allocator and is written at the captured key.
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
import realmapi.UpdatePolicy
import realmcore.LiveReference
import realmcore.ObjectCopier
import realmcore.RealmClassInfo
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realmtypes.RealmEntity
import realm.mutable.RealmValue

class WorksheetEntitySetValue54(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    val obj = `$obj`
    val key = `$key`
    var value: RealmEntity? = (realmValue as RealmValueAccessor).asObject(RealmEntity::class)
    val updatePolicy = `$updatePolicy`
    val cache = `$cache`
    // This is checked first, before any copy into the realm can take place.
    obj.checkValid()
    if (value != null) {
      val reference = b_2.B(value)
      val owner: RealmClassInfo = obj.`classInfo`
      if (reference != null) {
        // A managed entity whose class info differs from the owner's throws
        // IllegalArgumentException before anything is written.
        if (reference.`classInfo` != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm before being linked
        val liveReference: LiveReference = owner.liveReference()
        value = ObjectCopier.copyToRealm(obj.`realm`, liveReference, value, updatePolicy, cache)
      }
    } else {
      value = null
    }
    // After a copy, this reference is the new managed object's, not the argument's. For null
    // input, a null link is written.
    val linked = if (value != null) b_2.B(value) else null
    val allocator = l_2()
    try {
      val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(allocator, linked, obj, "obj", "transport")
      val pointer: NativePointer = obj.`objectPointer`
      val objectPtr = (pointer as LongPointerWrapper).ptr
      val interopFlag = j0_2.a
      realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    } finally {
      // This is released in finally, so it also runs when the transport conversion or the JNI
      // write throws.
      allocator.h()
    }
  }
}
