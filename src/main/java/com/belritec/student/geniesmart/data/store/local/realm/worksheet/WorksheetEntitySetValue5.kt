/*
 * Stores a prepared value into the property at the captured column key by passing its transport to
 * the core set call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmcore.RealmObjectReference

class WorksheetEntitySetValue5(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long
) : Function1<z_2, Unit> {
  /**
   * Only field a of the argument is used. The owner object and key are the ones captured at
   * construction.
   */
  override fun invoke(realmValue: z_2) {
    val transport: realm_value_t = realmValue.a
    val obj = `$obj`
    val key = `$key`
    val pointer: NativePointer = obj.`objectPointer`
    // The native pointer must be a LongPointerWrapper, because only its raw long is handed to JNI;
    // anything else throws ClassCastException.
    val objectPtr = (pointer as LongPointerWrapper).ptr
    val interopFlag = j0_2.a
    // The false argument is forwarded as the default-value flag of the core set call.
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
  }
}
