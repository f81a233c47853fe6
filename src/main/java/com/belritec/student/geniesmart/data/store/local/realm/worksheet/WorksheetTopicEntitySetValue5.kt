/*
 * Writes the value held in field a of a z_2 argument straight into column key of obj's native
 * object, with no class check, copy or allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmcore.RealmObjectReference

class WorksheetTopicEntitySetValue5(
  private val obj: RealmObjectReference<WorksheetTopicEntity>,
  private val key: Long
) : (z_2) -> Unit {
  override fun invoke(transport: z_2) {
    // No allocator is created here, unlike in WorksheetTopicEntitySetValue2; the value arrives
    // ready-made in transport.a.
    val realmValue = transport.a
    val objectPtr = (obj.pointer as LongPointerWrapper<*>).ptr
    // initializes the interop class before the JNI call
    j0_2.a
    // obj.pointer must be a LongPointerWrapper for the cast above to succeed, or a
    // ClassCastException stops the write first.
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
  }
}
