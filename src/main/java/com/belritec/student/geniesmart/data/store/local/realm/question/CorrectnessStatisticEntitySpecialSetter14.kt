/*
 * Sets an object-typed property of the native object behind obj from a wrapped value. The value is
 * unwrapped with v0_2.k and turned into a managed reference, then packed into a transport on a new
 * l_2 allocator and stored under key through realm_set_value. obj.d() is called before anything
 * else, and allocator.h() comes after the write.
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

@Suppress("unused", "UNCHECKED_CAST")
class CorrectnessStatisticEntitySpecialSetter14(
  private val obj: c2_2<CorrectnessStatisticEntity>,
  private val key: Long,
  private val updatePolicy: g_2,
  private val cache: Map<*, *>,
) : Function1<e_2, Unit> {
  public override fun invoke(realmValue: e_2): Unit {
    val value = (realmValue as v0_2).k(a::class)
    obj.d()
    val objectRef = value.let { model ->
          if (model != null) {
            val objRef = b_2.B(model)
            val parentInfo = obj.B
            if (objRef != null) {
              // A managed model whose B differs from obj.B, meaning another context, fails here
              // with IllegalArgumentException.
              require(objRef.B == parentInfo) {
                """Cannot import an outdated object. Use findLatest(object) to find an
                |up-to-date version of the object in the given context before importing
                |it.""".trimMargin()
              }
              model
            } else {
              // An unmanaged model, which has no reference, is imported through l2_2.a with
              // updatePolicy and cache, and the imported object replaces it.
              l2_2.a(obj.D, parentInfo.h(), model, updatePolicy, cache)
            }
          } else {
            // A null value yields a null reference.
            null
          }
        }?.let { b_2.B(it) }
    val allocator = l_2()
    val transport = androidx.datastore.preferences.protobuf.a.m(allocator, objectRef, obj, "obj", "transport")
    val ptr = (obj.G as LongPointerWrapper<*>).ptr
    // Static read of the interop class before the native call; the value is unused.
    j0_2.a
    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
    allocator.h()
  }
}
