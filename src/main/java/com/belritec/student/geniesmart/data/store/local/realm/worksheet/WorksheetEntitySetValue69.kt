/*
 * Writes an already converted native value straight into column key of obj. The realm_value_t is
 * read from field a of the given z_2 and handed to realm_set_value with no copying and no class
 * check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

/**
 * Extracted lambda (used by [setValue]).
 */
class WorksheetEntitySetValue69(
  private val obj: RealmObjectReference<WorksheetEntity>,
  private val key: Long,
) : (z_2) -> Unit {
  override fun invoke(transport: z_2) {
    val value: realm_value_t = transport.a
    val objPointer: NativePointer = obj.objectPointer
    // Throws ClassCastException unless obj's pointer is a LongPointerWrapper, whose raw long the
    // JNI call takes.
    val ptr = (objPointer as LongPointerWrapper).ptr
    // touches the interop class before the native call
    j0_2.a
    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value), value, false)
  }
}
