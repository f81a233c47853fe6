// ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import objects.RealmObjectReference

/**
 * Writes an already converted z_2 into obj under key through realm_set_value, without the model
 * import, owner comparison or allocator that the RealmValue-based setters use.
 */
public class RealmUserProfileSetValue77(
  private val obj: RealmObjectReference<RealmUserProfile>,
  private val key: Long,
) : Function1<z_2, Unit> {
  override fun invoke(realmValue: z_2): Unit {
    val transport = realmValue.a
    val nativePointer = obj.objectPointer
    // Throws ClassCastException when objectPointer is any other pointer type.
    val objectPtr = (nativePointer as LongPointerWrapper).ptr
    j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
  }
}
