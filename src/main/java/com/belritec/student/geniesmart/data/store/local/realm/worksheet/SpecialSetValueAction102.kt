/*
 * Imports or checks an object of type a taken from the argument, then stores its converted
 * reference in obj's property at key. The conversion happens inside a scope created for each call,
 * and h is called on that scope after the write.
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

internal class SpecialSetValueAction102(
  private val obj: c2_2<*>,
  private val key: Long,
  private val updatePolicy: g_2,
  private val cache: MutableMap<Any, Any?>
) : (e_2) -> Unit {
  public override fun invoke(realmValue: e_2) {
    // A null from k skips the checks below, so a null ref is converted and written.
    var realmObject: a? = (realmValue as v0_2).k(a::class)
    val obj = this.obj
    val updatePolicy = this.updatePolicy
    val cache = this.cache
    // obj.d() is called before validation, so it runs even when the check below throws.
    obj.d()
    if (realmObject != null) {
      val objRef = b_2.B(realmObject)
      // An object with no reference is passed through l2_2.a with the update policy and the shared
      // cache map, and the result replaces it.
      val classInfo = obj.B
      if (objRef != null) {
        // An object that already has a reference must have a B equal to obj.B; otherwise
        // IllegalArgumentException stops the write.
        if (objRef.B != classInfo) throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
      } else realmObject = l2_2.a(obj.D, classInfo.h(), realmObject, updatePolicy, cache)
    }
    // The reference is taken again because the import above may have swapped the object.
    val ref = if (realmObject != null) b_2.B(realmObject) else null
    val scope = l_2()
    val __tmp = androidx.datastore.preferences.protobuf.a.m(scope, ref, obj, "obj", "transport")
    val pointer = (obj.G as LongPointerWrapper).ptr
    // static read kept for its class-initialisation side effect
    j0_2.a
    realmcJNI.realm_set_value(pointer, key, realm_value_t.b(__tmp), __tmp, false)
    scope.h()
  }
}
