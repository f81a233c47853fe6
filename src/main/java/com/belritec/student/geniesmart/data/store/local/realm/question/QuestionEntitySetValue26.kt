/*
 * Sets an object-valued property of a managed QuestionEntity from an e_2 value, which is read as
 * type a, checked against obj.B or copied in through l2_2.a, converted inside an l_2 scope and
 * written with realmcJNI.realm_set_value.
 */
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

public class QuestionEntitySetValue26(
  private val obj: c2_2<QuestionEntity>,
  private val key: Long,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any>,
) : Function1<e_2, Unit> {
  public override fun invoke(realmValue: e_2): Unit {
    // The cast to v0_2 throws ClassCastException for any other e_2, and a null result from k skips
    // the ownership checks below.
    var realmObject: a? = (realmValue as v0_2).k(a::class)
    obj.d()
    if (realmObject != null) {
      val ref2 = b_2.B(realmObject)
      val owner = obj.B
      if (ref2 != null) {
        // A managed object is accepted only when its B is the same as obj.B, so an object from
        // another version is never written directly.
        if (ref2.B != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Objects that are not managed yet are copied into the realm first.
        realmObject = l2_2.a(obj.D, owner.h(), realmObject, updatePolicy, cache)
      }
    }
    // For null input ref stays null and is converted as it is.
    val ref = realmObject?.let { b_2.B(it) }
    val scope = l_2()
    val transport_ = androidx.datastore.preferences.protobuf.a.m(scope, ref, obj, "obj", "transport")
    // Touches j0_2 so that its static initialisation runs before the native call.
    j0_2.a
    realmcJNI.realm_set_value(
      (obj.G as LongPointerWrapper).ptr, key, realm_value_t.b(transport_), transport_, false)
    // h() runs only after realm_set_value, once the transport built in this scope has been used.
    scope.h()
  }
}
