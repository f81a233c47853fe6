/*
 * When invoked, rewrites one WorksheetEntity property from the held primitive value: a native
 * handle found by property key is wrapped with the entity's realm and classInfo, then filled from
 * getPrimitive() under the stored update policy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmaccess.RealmObjectReference
import realmaccess.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

internal class WorksheetEntitySetValue76(private val `$obj`: RealmObjectReference<WorksheetEntity>, private val `$key`: Long, private val `$value`: Any?, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: Map<Any?, Any?>) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    val nativePointer = `$obj`.`objectPointer`
    val nativePtr = s_2.n(`$key`, nativePointer)
    // Empty the stored collection before refilling it from the held value
    s_2.c(nativePtr)
    // Nothing is returned; $value is cast only here, after the native calls, so a value of the
    // wrong type fails once they have run.
    b_2.V(b_2.Y(`$obj`.realm, `$obj`.classInfo, nativePtr, false, false), (`$value` as RealmValueAccessor).`getPrimitive`(), `$updatePolicy`, `$cache`)
  }

}
