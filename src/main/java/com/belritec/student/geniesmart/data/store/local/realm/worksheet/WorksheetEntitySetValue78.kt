/*
 * Stores a link to a ChatMessageBatchHelper in one WorksheetEntity property when invoked. The
 * model read from the argument is checked against the entity or copied into its realm, turned into
 * an object reference, converted with a native scope into a transport value and written with
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmaccess.ObjectCopier
import realmaccess.RealmObjectReference
import realmaccess.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realmtypes.ChatMessageBatchHelper
import realm.mutable.RealmValue

internal class WorksheetEntitySetValue78(private val `$obj`: RealmObjectReference<WorksheetEntity>, private val `$key`: Long, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: Map<Any?, Any?>) : Function1<RealmValue, Unit> {
  override fun invoke(args: RealmValue) {
    // Reference of the model to store, separate from the $cache map that only reaches
    // ObjectCopier; it stays null when the argument holds no model and is still passed on to the
    // write.
    var cache: RealmObjectReference<*>? = null
    var values: ChatMessageBatchHelper? = (args as RealmValueAccessor).`asRealmModel`(ChatMessageBatchHelper::class)
    `$obj`.checkNotClosed()
    if (values != null) {
      val newObject = b_2.B(values)
      val objRef: RealmObjectReference<WorksheetEntity> = `$obj`
      // Managed objects must belong to the same realm version; unmanaged ones are copied in first
      if (newObject != null) {
        // The check compares classInfo only; a managed model whose classInfo differs from the
        // entity's is rejected before anything is written.
        if (newObject.classInfo != objRef.classInfo) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }

      } else {
        // An unmanaged model is copied in with the entity's realm and the latest class info, and
        // the copy takes the place of values.
        val realmInfo = objRef.classInfo
        val latestRealmInfo = realmInfo.`getLatestInfo`()
        val latestRealmRef = objRef.`realm`
        values = ObjectCopier.copyToRealm(latestRealmRef, latestRealmInfo, values, `$updatePolicy`, `$cache`)
      }
    }
    if (values != null) {
      // Read from values after the copy step, so on the unmanaged path this comes from the copy
      // rather than the original model.
      cache = b_2.B(values)
    }
    val propertyScope = l_2()
    val propertyValue = androidx.datastore.preferences.protobuf.a.m(propertyScope, cache, `$obj`, "obj", "transport")
    val nativePtr = `$obj`.`objectPointer`
    val interopMarker = j0_2.a
    realmcJNI.realm_set_value((nativePtr as LongPointerWrapper).ptr, `$key`, realm_value_t.b(propertyValue), propertyValue, false)
    propertyScope.h()
  }

}
