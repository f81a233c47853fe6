// ptr is internal to the cinterop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.g_2
import ob.c2_2
import ob.l2_2
import ob.v0_2

/**
 * Function object that sets the object-valued field of obj chosen by key. The incoming object is
 * checked against obj's realm, or copied into it when unmanaged, before Realm's native setter
 * writes it.
 */
@Suppress("unused") class StructureEntitySpecialSetValue14(
  private val `obj`: c2_2<*>,
  private val `key`: Long,
  private val `updatePolicy`: g_2,
  private val `cache`: MutableMap<Any?, Any?>
) : Function1<e_2, Unit> {
  public override fun invoke(realmValue: e_2) {
    // The value is read as type a. When it is null, the checks and import are skipped and a null
    // objectReference is passed on.
    var value: a? = (realmValue as v0_2).k(a::class)
    `obj`.d()
    if (value != null) {
      val valueReference = b_2.B(value)
      val realmReference = `obj`.B
      if (valueReference != null) {
        // Differing realm references mean the object comes from another realm reference, so
        // IllegalArgumentException is thrown and the field is left untouched.
        if (valueReference.B != realmReference) {
          throw IllegalArgumentException(
            "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
          )
        }
      } else {
        // Unmanaged objects are copied into the realm first
        value = l2_2.a(`obj`.D, realmReference.h(), value, `updatePolicy`, `cache`)
      }
    }
    // Read after the import, so a freshly copied object gives the reference of its managed copy
    // rather than the unmanaged original's.
    val objectReference = if (value != null) b_2.B(value) else null
    val allocator = l_2()
    // The transport depends on both the allocator and objectReference, so both must be set up
    // before this call.
    val transport = androidx.datastore.preferences.protobuf.a.m(allocator, objectReference, `obj`, "obj", "transport")
    val objectPointer = (`obj`.G as LongPointerWrapper<*>).ptr
    j0_2.a
    realmcJNI.realm_set_value(
      objectPointer,
      `key`,
      realm_value_t.b(transport),
      transport,
      false
    )
    allocator.h()
  }
}
