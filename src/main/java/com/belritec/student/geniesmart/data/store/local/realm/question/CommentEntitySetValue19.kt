/*
 * Builds a value from the captured `$value` for `$obj` under `$key` and returns it. A wrapper from
 * s_2.o and `$obj`.G goes through s_2.k, and then b_2.X and b_2.G consume it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class `CommentEntity$special$$inlined$setValue$io_realm_kotlin_library$19`(
  private val `$obj`: c2_2<*>,
  private val `$key`: Long,
  private val `$value`: Any?,
  private val `$updatePolicy`: g_2,
  private val `$cache`: MutableMap<Any?, Any?>,
) : Function1<e_2, Any?> {
  override fun invoke(realmValue: e_2): Any? {
    val pointer = `$obj`.G
    val wrapper = s_2.o(`$key`, pointer)
    s_2.k(wrapper)
    val obj = `$obj`
    // b_2.X runs before the cast of `$value` to v0_2, which throws if `$value` is null or of
    // another type.
    return b_2.G(b_2.X(obj.D, obj.B, wrapper, false, false), 0, (`$value` as v0_2<*>).g(), `$updatePolicy`, `$cache`)
  }
}
