/*
 * Writes an already-converted value into one property of a WorksheetTopicEntity's native object.
 * Invoke reads the transport's a field and passes it, with the captured property key, to the
 * native realm_set_value call on the object's pointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

class WorksheetTopicEntitySetValueLambda13(
  private val obj: c2_2<WorksheetTopicEntity>,
  private val key: Long,
) : Function1<z_2, Unit> {
  public override fun invoke(transport: z_2) {
    val realmValue = transport.a
    val objectRef = obj
    val propertyKey: Long = key
    // The cast to LongPointerWrapper throws ClassCastException for any other pointer type, before
    // the native call is reached.
    val owner_ptr: Long = (objectRef.G as LongPointerWrapper<*>).ptr
    j0_2.a
    realmcJNI.realm_set_value(owner_ptr, propertyKey, realm_value_t.b(realmValue), realmValue, false)
  }
}
