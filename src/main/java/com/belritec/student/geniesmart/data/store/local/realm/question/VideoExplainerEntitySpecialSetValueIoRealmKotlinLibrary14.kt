/*
 * Sets a link field at key on obj from a RealmValue, using star-projected reference types. A
 * linked object that is already managed must share obj's class key; an unmanaged one is first
 * copied into obj's realm through ObjectCopier, honouring updatePolicy and reusing the caller's
 * cache map. The final reference, or null, becomes a transport value built with a new allocator
 * and is written with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.RealmModel
import realm.mutable.RealmValue
import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.UpdatePolicy
import ob.ObjectCopier
import ob.RealmObjectReference
import ob.RealmValueAccessor

class VideoExplainerEntitySpecialSetValueIoRealmKotlinLibrary14(
  private val obj: RealmObjectReference<*>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    invoke(p1 as RealmValue)
  }

  fun invoke(realmValue: RealmValue) {
    // If asModel yields null, no check or copy happens and a null reference goes into the
    // transport.
    var model: RealmModel? = (realmValue as RealmValueAccessor).asModel(RealmModel::class)
    // Checked first, so an invalid owner throws before ObjectCopier can add anything.
    obj.checkValid()
    if (model != null) {
      val reference = b_2.B(model)
      val classKey = obj.`$io_realm_kotlin_classKey`
      if (reference != null) {
        if (reference.`$io_realm_kotlin_classKey` != classKey) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // unmanaged objects are copied into the realm first
        val classInfo = classKey.asInfo2()
        // model now holds the copy, so the reference written below is the copy's, not the original
        // unmanaged object's.
        model = ObjectCopier.copyToRealm(obj.`$io_realm_kotlin_realmReference`, classInfo, model, updatePolicy, cache)
      }
    }
    val valueReference = if (model != null) b_2.B(model) else null
    val allocator = l_2()
    val transport = a.m(allocator, valueReference, obj, "obj", "transport")
    val pointer = obj.`$io_realm_kotlin_objectPointer`
    val objectPtr = (pointer as LongPointerWrapper<*>).ptr
    // read taken over from the inlined library setter
    val interopFlag = j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    allocator.h()
  }
}
