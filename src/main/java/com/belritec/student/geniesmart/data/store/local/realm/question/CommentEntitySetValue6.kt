/*
 * Sets a property to a Realm object reference. It reads the incoming value as a RealmModel and
 * makes sure it fits the parent's metadata: an unmanaged one is copied in, and a managed one with
 * other metadata is rejected. Its reference then becomes a native value built with a fresh
 * allocator, which realm_set_value writes under key. A null model skips the checks and goes on
 * with a null reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmpolicy.UpdatePolicy
import realmstore.ObjectCopier
import realmstore.RealmObjectReference
import realmstore.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class CommentEntitySetValue6
(private val `obj`: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) :
  Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    val parent = `obj`
    var value: RealmModel? =
        (realmValue as RealmValueAccessor).asModel(RealmModel::class)
    // This runs before any copy or native write, so an invalid parent fails before anything
    // changes.
    parent.checkValid()
    if (value != null) {
      val existingRef = b_2.B(value)
      val metadata = parent.`metadata`
      // Is an unmanaged object being upserted, copy it, otherwise assign immediately
      if (existingRef != null) {
        // The metadata is compared with equals; a managed object is used unchanged only when it
        // matches the parent's metadata.
        if (existingRef.`metadata` != metadata) {
          throw IllegalArgumentException(
              "Cannot import an outdated object. Use findLatest(object) to find an\n" + "up-to-date version of the object in the given context before importing\n" + "it.")
        }
      } else {
        val realmInfo = metadata.getRealmInfo()
        value = ObjectCopier.copyToRealm(
            parent.`owner`, realmInfo, value,
            updatePolicy, cache)
      }
    }
    // The lookup is repeated because, for a copied object, the first lookup returned null; the
    // copy's reference is needed here.
    val reference = if (value != null) b_2.B(value) else null
    val allocator = l_2()
    val javaValue = a.m(
        allocator,
        reference, parent, "obj", "transport")
    val pointer = (parent.`objectPointer` as LongPointerWrapper).`getPtr$cinterop_release`()
    // Initialises the native interop class before the native call
    j0_2.a
    realmcJNI.realm_set_value(
        pointer,
        key,
        realm_value_t.b(javaValue),
        javaValue, false)
    // allocator.h() runs only after realm_set_value has returned.
    allocator.h()
  }
}
