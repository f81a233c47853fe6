/*
 * Writes a prepared realm_value_t into the captured object's property, with the captured key,
 * through the JNI realm_set_value call. The file-level suppression lets it reach internal members
 * of the interop library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmcore.RealmObjectReference

class QuestionTopicEntitySpecialInlinedSetValue5(private val `$obj`: RealmObjectReference<*>, private val `$key`: Long) : (z_2) -> Unit {
  public override operator fun invoke(transport: z_2) {
    // Only the argument's field a is used, so the value must already be converted before this
    // call.
    set_transport(transport.a)
  }

  private fun set_transport(transport: realm_value_t) {
    val k = `$key`
    val p = `$obj`.nativePointer
    // Static read kept for its class-initialisation side effect
    j0_2.a
    // The object's native pointer must be a LongPointerWrapper or this cast throws, and the key is
    // passed to the native call unchanged.
    realmcJNI.realm_set_value((p as LongPointerWrapper).ptr, k, realm_value_t.b(transport), transport, false)
  }
}
