/*
 * When invoked, rewrites one WorksheetEntity property from the held object value: the property key
 * and the entity's native pointer give a handle that is wrapped with the entity's realm and
 * classInfo and filled from getObject() using the stored update policy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmaccess.RealmObjectReference
import realmaccess.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

internal class WorksheetEntitySetValue79(private val `$obj`: RealmObjectReference<WorksheetEntity>, private val `$key`: Long, private val `$value`: Any?, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: Map<Any?, Any?>) : (RealmValue) -> Any? {
  override fun invoke(realmValue: RealmValue): Any? {
    val nativePointer = `$obj`.`objectPointer`
    val nativePtr = s_2.o(`$key`, nativePointer)
    // Empty the stored collection before refilling it from the held value
    s_2.k(nativePtr)
    // The result of this call is returned unchanged; the cast of $value comes after the native
    // calls, so a non-accessor value throws once they have run.
    return b_2.G(b_2.X(`$obj`.realm, `$obj`.classInfo, nativePtr, false, false), 0, (`$value` as RealmValueAccessor).`getObject`(), `$updatePolicy`, `$cache`)
  }

}
