/*
 * Stores one transport value in a WorksheetEntity property when invoked: args.a goes to
 * realm_set_value with the entity's native pointer and the property key, and the file-level
 * Suppress lets the code reach internal interop members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmaccess.RealmObjectReference

internal class WorksheetEntitySetValue77(private val `$obj`: RealmObjectReference<WorksheetEntity>, private val `$key`: Long) : Function1<z_2, Unit> {
  override fun invoke(args: z_2) {
    val propertyValue = args.a
    // The native call casts this pointer to LongPointerWrapper to read its raw ptr, so any other
    // pointer type throws ClassCastException.
    val nativePtr = `$obj`.`objectPointer`
    val interopMarker = j0_2.a
    // Writes the transport value straight into the native object
    realmcJNI.realm_set_value((nativePtr as LongPointerWrapper).ptr, `$key`, realm_value_t.b(propertyValue), propertyValue, false)
  }

}
