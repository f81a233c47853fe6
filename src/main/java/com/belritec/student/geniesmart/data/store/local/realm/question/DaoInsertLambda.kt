/*
 * Bundles three deferred operations in one callable. Variants 0 and 1 pass the captured DAO, the
 * two strings, the list and the argument (as a SuspendContinuation) to
 * QuestionDao.storeQuestionList or WorksheetDao.storeWorksheetList. Any other variant adds one
 * value to a native set. The value is read as a Realm object and copied into the writable realm
 * when b_2.B finds no reference. It is then encoded with the captured allocator, and the call
 * returns the inserted flag.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao
import core.ObjectCopier
import core.RealmObjectReference
import core.RealmValueAccessor
import core.SetInsertContext
import embedded.RealmEmbeddedObject
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import transaction.SuspendContinuation
import transaction.UpdatePolicy
import realm.mutable.RealmModel
import types.RealmTopLevelObject
import realm.mutable.RealmValue

// Shared function object; `variant` selects which captured block runs.
class DaoInsertLambda : (Any?) -> Any? {
  /**
   * Any value other than 0 or 1, not only 2, selects the set-insert branch.
   */
  @JvmField val variant: Int

  /**
   * The four captured slots change meaning per branch: subject is the DAO in branches 0 and 1 but
   * the SetInsertContext in the set branch.
   */
  @JvmField val subject: Any?

  @JvmField val leading: Any?

  @JvmField val trailing: Any?

  @JvmField val payload: Any?

  constructor(variant: Int, subject: Any?, leading: Any?, trailing: Any?, payload: Any?) {
    this.variant = variant
    this.subject = subject
    this.leading = leading
    this.trailing = trailing
    this.payload = payload
  }

  override operator fun invoke(realmValue: Any?): Any? {
    return when (variant) {
      0 -> QuestionDao.storeQuestionList(
          subject as QuestionDao,
          leading as String,
          trailing as String,
          payload as List<*>,
          realmValue as SuspendContinuation
      )
      1 -> WorksheetDao.storeWorksheetList(
          subject as WorksheetDao,
          leading as String,
          trailing as String,
          payload as ArrayList<*>,
          realmValue as SuspendContinuation
      )
      else -> {
        val context = subject as SetInsertContext
        val updatePolicy = leading as UpdatePolicy
        val cache = trailing as MutableMap<Any?, Any?>
        val allocator = payload as l_2
        val value = realmValue as RealmValue
        // The set context's isEmbedded flag picks the class the value is read as.
        var instance: RealmModel? = when (context.isEmbedded) {
          true -> (value as RealmValueAccessor).asRealmObject(RealmEmbeddedObject::class)
          false -> (value as RealmValueAccessor).asRealmObject(RealmTopLevelObject::class)
        }
        if (instance != null) {
          val existingReference: RealmObjectReference<*>? = b_2.B(instance)
          val realm = context.realm
          if (existingReference != null) {
            if (existingReference.owner != realm) {
              throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
          } else {
            // Only an object with no b_2.B reference is copied, passing updatePolicy and the
            // captured cache map through. The copy replaces instance, so the insert below uses it.
            val writableRealm = realm.asWritableRealm()
            instance = ObjectCopier.copyToRealm(context.mediator, writableRealm, instance, updatePolicy, cache)
          }
        }
        // b_2.B is read again because the copy step may have replaced instance; a null instance is
        // encoded as a null value.
        val transport: realm_value_t =
            allocator.k(if (instance != null) b_2.B(instance) else null)
        val setPointer: NativePointer = context.nativePointer
        val outIndex = LongArray(1)
        val outInserted = BooleanArray(1)
        // Raw native address held by the interop wrapper.
        val setPtr: Long = (setPointer as LongPointerWrapper).ptr
        // Reading this field initialises the interop class before the native call.
        @Suppress("UNUSED_VARIABLE")
        val interopState = j0_2.a
        // The native call fills the one-element arrays. Only outInserted[0] is returned, and
        // outIndex is discarded.
        realmcJNI.realm_set_insert(setPtr, realm_value_t.b(transport), transport, outIndex, outInserted)
        outInserted[0]
      }
    }
  }
}
