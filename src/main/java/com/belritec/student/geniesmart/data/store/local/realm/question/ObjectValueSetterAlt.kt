/*
 * invoke pulls a model out of the incoming value, checks or replaces it, packs the result into a
 * realm_value_t and writes it through realmcJNI.realm_set_value under the column key fixed at
 * construction; updatePolicy and cache only reach l2_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.g_2
import ob.c2_2
import ob.e2_2
import ob.f0_2
import ob.l2_2
import ob.v0_2

// Stores the object held by the value as a link in the column with the given key,
// copying unmanaged objects into the realm first.
public class ObjectValueSetterAlt(
  private val obj: c2_2,
  private val key: Long,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any>,
) : (e_2) -> Unit {
  public override fun invoke(realmValue: e_2): Unit {
    // Casting to v0_2 throws ClassCastException for other e_2 types; a null model skips both
    // checks below.
    var model: a? = (realmValue as v0_2).k(a::class)
    obj.d()
    if (model != null) {
      val modelReference: c2_2? = b_2.B(model)
      val metadata: e2_2 = obj.B
      if (modelReference != null) {
        // A model that already has a reference must share obj's B, otherwise require throws
        // IllegalArgumentException with this message.
        require(modelReference.B == metadata) {
            "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
      } else {
        val classInfo: f0_2 = metadata.h()
        model = l2_2.a(obj.D, classInfo, model, updatePolicy, cache)
      }
    }

    // The reference is read again because model may now be the object l2_2.a returned, not the one
    // passed in.
    val reference: c2_2? = if (model != null) b_2.B(model) else null
    val allocator: l_2 = l_2()
    val transport: realm_value_t =
        androidx.datastore.preferences.protobuf.a.m(allocator, reference, obj, "obj", "transport")
    val pointer: NativePointer = obj.G
    val objectPtr: Long = (pointer as LongPointerWrapper).ptr
    val interopFlag: Int = j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
    // Runs only after realm_set_value has used the transport built with this allocator.
    allocator.h()
  }
}
