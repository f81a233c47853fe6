/*
 * Writes the captured `$value` into `$obj` under `$key`. A wrapper from s_2.n and `$obj`.G goes
 * through s_2.c, and then b_2.Y and b_2.V use it in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

class `CommentEntity$special$$inlined$setValue$io_realm_kotlin_library$24`(
  private val `$obj`: c2_2<*>,
  private val `$key`: Long,
  private val `$value`: Any?,
  private val `$updatePolicy`: g_2,
  private val `$cache`: MutableMap<Any?, Any?>,
) : Function1<e_2, Unit> {
  override fun invoke(realmValue: e_2): Unit {
    val pointer = `$obj`.G
    val wrapper = s_2.n(`$key`, pointer)
    s_2.c(wrapper)
    val obj = `$obj`
    // Because arguments are evaluated left to right, b_2.Y runs before the cast of `$value` to
    // v0_2. If `$value` is null or of another type, the cast throws and b_2.V is not called.
    b_2.V(b_2.Y(obj.D, obj.B, wrapper, false, false), (`$value` as v0_2<*>).d(), `$updatePolicy`, `$cache`)
  }
}
