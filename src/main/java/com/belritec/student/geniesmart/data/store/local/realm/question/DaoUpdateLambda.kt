/*
 * Bundles three deferred operations in one callable, chosen by variant: 0 goes to
 * QuestionDao.storeQuestions and 1 to WorksheetDao.storeWorksheetDetail, each with the argument as
 * a SuspendContinuation. Any other variant writes one object value under a captured key through a
 * PropertySetContext. That value is read as an embedded or top-level Realm object and copied into
 * the writable realm when b_2.B finds no reference; otherwise its owner is checked. It is then
 * encoded and passed with the key to s_2.f. The second constructor builds only variant 1.
 */
@file:Suppress("UNCHECKED_CAST")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData
import core.ObjectCopier
import core.PropertySetContext
import core.RealmObjectReference
import core.RealmValueAccessor
import embedded.RealmEmbeddedObject
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.z_2
import java.io.Serializable
import transaction.SuspendContinuation
import transaction.UpdatePolicy
import realm.mutable.RealmModel
import types.RealmTopLevelObject
import realm.mutable.RealmValue

// Shared function object; `variant` selects which captured block runs.
class DaoUpdateLambda : (Any?) -> Any? {
  @JvmField val variant: Int

  @JvmField val subject: Any?

  @JvmField val payload: Any?

  @JvmField val holder: Any?

  @JvmField val leading: Any?

  @JvmField val trailing: Any?

  constructor(
    subject: Any?,
    payload: Serializable?,
    holder: Any?,
    leading: Any?,
    trailing: Any?,
    variant: Int
  ) {
    // variant comes last in this constructor's parameters, so positional callers must put it after
    // the five captured values.
    this.variant = variant
    this.subject = subject
    this.payload = payload
    this.holder = holder
    this.leading = leading
    this.trailing = trailing
  }

  override operator fun invoke(realmValue: Any?): Any? {
    return when (variant) {
      0 -> QuestionDao.storeQuestions(
          subject as ArrayList<*>,
          payload as HashMap<*, *>,
          holder as QuestionDao,
          leading as String,
          trailing as String,
          realmValue as SuspendContinuation
      )
      // Branch 1 reads its slots in a different order from their names: leading, trailing and
      // subject are the three strings, payload is the WorksheetDetailData and holder is the DAO.
      1 -> WorksheetDao.storeWorksheetDetail(
          leading as String,
          trailing as String,
          subject as String,
          payload as WorksheetDetailData,
          holder as WorksheetDao,
          realmValue as SuspendContinuation
      )
      else -> {
        val context = subject as PropertySetContext
        val updatePolicy = payload as UpdatePolicy
        val cache = holder as MutableMap<Any?, Any?>
        val allocator = leading as l_2
        // The key arrives already encoded and is used both for the native write and for decoding
        // the result.
        val keyTransport = trailing as realm_value_t
        val value = realmValue as RealmValue
        var instance: RealmModel? = when (context.isEmbedded) {
          true -> (value as RealmValueAccessor).asRealmObject(RealmEmbeddedObject::class)
          false -> (value as RealmValueAccessor).asRealmObject(RealmTopLevelObject::class)
        }
        var reference: RealmObjectReference<*>? = null
        if (instance != null) {
          val existingReference: RealmObjectReference<*>? = b_2.B(instance)
          val realm = context.realm
          if (existingReference != null) {
            if (existingReference.owner != realm) {
              throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
          } else {
            val writableRealm = realm.asWritableRealm()
            instance = ObjectCopier.copyToRealm(context.mediator, writableRealm, instance, updatePolicy, cache)
          }
        }
        if (instance != null) {
          // Read after the copy step so the copy, not the unmanaged input, is encoded; reference
          // stays null when instance is null, which encodes a null value.
          reference = b_2.B(instance)
        }
        val valueTransport: realm_value_t = allocator.k(reference as RealmObjectInterop?)
        val result = s_2.f(allocator, context.nativePointer, keyTransport, valueTransport)
        // Returns a pair: the first part of s_2.f's result, decoded with the same key, and the
        // second part unchanged.
        context.decodeValue((result.first as z_2).a, keyTransport) to result.second
      }
    }
  }

  constructor(
    leading: String?,
    trailing: String?,
    subject: String?,
    data: WorksheetDetailData?,
    dao: WorksheetDao?
  ) {
    // Fixes variant to 1 so the stored fields line up with what the branch-1 casts expect.
    this.variant = 1
    this.leading = leading
    this.trailing = trailing
    this.subject = subject
    this.payload = data
    this.holder = dao
  }
}
