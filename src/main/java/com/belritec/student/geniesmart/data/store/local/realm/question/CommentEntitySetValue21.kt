/*
 * Writes a value that is already in transport form into `$obj`'s native object. invoke takes the
 * realm_value_t from the argument's a field and calls realm_set_value with `$key`, without
 * converting it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.c2_2

class `CommentEntity$special$$inlined$setValue$io_realm_kotlin_library$21`(
  private val `$obj`: c2_2<*>,
  private val `$key`: Long,
) : Function1<z_2, Unit> {
  override fun invoke(realmValue: z_2): Unit {
    val obj = `$obj`
    val key = `$key`
    val transportedValue: realm_value_t = realmValue.a
    val pointer = obj.G
    // Throws ClassCastException unless `$obj`.G is a LongPointerWrapper, so no write is attempted
    // then.
    val ptr = (pointer as LongPointerWrapper<*>).ptr
    val interopFlag = j0_2.a
    // The struct is passed together with realm_value_t.b of it, as the JNI signature requires.
    realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transportedValue), transportedValue, false)
  }
}
