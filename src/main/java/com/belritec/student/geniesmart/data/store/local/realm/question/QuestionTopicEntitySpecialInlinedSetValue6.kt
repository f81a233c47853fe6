@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmpolicy.UpdatePolicy
import realmcore.ObjectCopier
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.ChatMessageBatchHelper
import realm.mutable.RealmValue

class QuestionTopicEntitySpecialInlinedSetValue6(private val `$obj`: RealmObjectReference<*>, private val `$key`: Long, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: Map<Any, RealmObjectReference<*>?>) : (RealmValue) -> Unit {
  public override operator fun invoke(transport: RealmValue) {
    val r = `$obj`
    val k = `$key`
    val host = (transport as RealmValueAccessor).getValueAs(ChatMessageBatchHelper::class)
    val updatePolicy = `$updatePolicy`
    val cache = `$cache`
    // Validity is checked before any copy, so an invalid owner throws without importing the new
    // object into the realm.
    r.checkValid()
    // Objects not yet managed by this realm are copied into it first
    val asRealmObject: RealmObjectReference<*>? = when (host) {
      // A null value skips copying and is still passed on to the write.
      null -> null
      else -> {
        val reference = b_2.B(host)
        val owner = r.owner
        // An already-managed object is accepted only when it belongs to the same realm owner; any
        // other is rejected as outdated.
        if (reference != null) when (reference.owner == owner) {
          true -> reference
          false -> throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        } else {
          // Unmanaged objects are copied into the owner's live realm, with the caller's update
          // policy and cache.
          val liveReference = owner.liveReference()
          val copy = ObjectCopier.copyToRealm(r.realm, liveReference, host, updatePolicy, cache)
          b_2.B(copy)
        }
      }
    }
    val shortLivedResourceScope = l_2()
    try {
      val newValue = a.m(shortLivedResourceScope, asRealmObject, `$obj`, "obj", "transport")
      // Static read kept for its class-initialisation side effect
      j0_2.a
      realmcJNI.realm_set_value((r.nativePointer as LongPointerWrapper).ptr, k, realm_value_t.b(newValue), newValue, false)
    } finally {
      shortLivedResourceScope.h()
    }
  }
}
