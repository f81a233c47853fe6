/*
 * Writes the object carried by the argument, read as a ChatMessageBatchHelper, into column
 * columnKey of obj. A managed object must share obj's owner, an unmanaged one is first copied with
 * ObjectCopier, and null passes through unchanged. The resulting reference and obj go to a.m
 * inside an l_2 scope, and that result is what realm_set_value receives. The scope's h call in
 * finally runs whether the write succeeds or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realm.internal.ObjectCopier
import realm.internal.RealmObjectReference
import realm.internal.RealmValueAccessor
import realm.mutable.ChatMessageBatchHelper
import realm.mutable.RealmValue
import realm.policy.UpdatePolicy

class RealmSubscriptionSetValue74(private val obj: RealmObjectReference, private val columnKey: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any, RealmObjectReference>) : (RealmValue) -> Unit{
      override fun invoke(it : RealmValue) {
          var value = (it as RealmValueAccessor).asRealmObject(ChatMessageBatchHelper::class)
          // Runs before the owner check or any copy, so obj is validated even when the argument
          // holds null.
          obj.checkValid()
          if (value != null) {
              val valueReference = b_2.B(value)
              val owner = obj.owner
              if (valueReference != null) {
                  // A managed object that belongs to another owner is refused here rather than
                  // copied.
                  if (valueReference.owner != owner) {
                      throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                  }
              } else {
                  // unmanaged objects are copied into the realm first
                  val liveReference = owner.toLiveReference()
                  value = ObjectCopier.copyToRealm(obj.mediator, liveReference, value, updatePolicy, cache)
              }
          }
          // Recomputed because value may now be the copyToRealm result instead of the argument's
          // object; a null value gives a null reference.
          val managedReference = if (value != null) b_2.B(value) else null
          val scope = l_2()
          try {
          val transportValue = androidx.datastore.preferences.protobuf.a.m(scope, managedReference, obj, "obj", "transport")
          // ptr is internal to the cinterop module
          val objectPtr = (obj.objectPointer as LongPointerWrapper).ptr
          j0_2.a
          realmcJNI.realm_set_value(objectPtr, columnKey, realm_value_t.b(transportValue), transportValue, false)
          } finally {
          scope.h()
          }
      }

}
