/*
 * Writes an already prepared transport value straight to the native object, calling
 * realm_set_value with the raw object pointer and the column key.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmstore.RealmObjectReference

class CommentEntitySetValue5
(private val `obj`: RealmObjectReference<*>, private val key: Long) :
  Function1<z_2, Unit> {
  override fun invoke(realmValue: z_2) {
    // The transport comes from the incoming argument's a member; nothing is converted here.
    val transport = realmValue.a
    // objectPointer must be a LongPointerWrapper; any other pointer type throws ClassCastException
    // before the native call.
    val pointer = (`obj`.`objectPointer` as LongPointerWrapper).`getPtr$cinterop_release`()
    // Initialises the native interop class before the native call
    j0_2.a
    // The same transport is passed twice, once through realm_value_t.b and once as itself.
    realmcJNI.realm_set_value(
        pointer,
        key,
        realm_value_t.b(transport),
        transport, false)
  }
}
