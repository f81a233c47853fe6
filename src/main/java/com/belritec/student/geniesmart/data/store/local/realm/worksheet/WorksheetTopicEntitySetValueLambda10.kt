/*
 * Sets an object-valued property on a WorksheetTopicEntity. Invoke unwraps the incoming value as
 * an object of type a and checks it against the owner objectRef.B, copying it in through l2_2.a
 * when needed. It then builds a native transport for the resulting object inside a temporary l_2
 * scope and writes it with realm_set_value under the captured property key. The captured update
 * policy and cache are used only by the copy step, and a null value takes the same transport path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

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

class WorksheetTopicEntitySetValueLambda10(
  private val obj: c2_2<WorksheetTopicEntity>,
  private val key: Long,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any>,
) : Function1<e_2, Unit> {
  public override fun invoke(realmValue: e_2) {
    val objectRef = obj
    val propertyKey: Long = key
    // The cast throws ClassCastException unless the incoming value is a v0_2; k then yields the
    // object as type a, or null.
    var target: a? = (realmValue as v0_2).k(a::class)
    val update: g_2 = updatePolicy
    val cache: MutableMap<Any, Any> = this.cache
    objectRef.d()
    if (target != null) {
      val targetRef = b_2.B(target)
      val owner = objectRef.B
      // An object that already has a reference must share this owner; any other object is copied in first.
      if (targetRef != null) {
        // On a mismatch, require throws IllegalArgumentException with the message below, so
        // nothing is written on that call.
        require(targetRef.B == owner) {
          "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
        }
      } else {
        // From here target holds whatever l2_2.a returns, so the later write stores that result
        // rather than the caller's original object.
        target = l2_2.a(objectRef.D, owner.h(), target, update, cache)
      }
    }
    // This lookup comes after the possible copy; a null target gives a null valueRef, which is
    // still used to build the transport.
    val valueRef = if (target != null) b_2.B(target) else null
    val scope = l_2()
    val tmp_value_transport = androidx.datastore.preferences.protobuf.a.m(scope, valueRef, objectRef, "obj", "transport")
    val owner_ptr: Long = (objectRef.G as LongPointerWrapper<*>).ptr
    j0_2.a
    realmcJNI.realm_set_value(owner_ptr, propertyKey, realm_value_t.b(tmp_value_transport), tmp_value_transport, false)
    // The scope's h runs only after realm_set_value has returned, so the native write happens
    // while the scope created above is still untouched.
    scope.h()
  }
}
