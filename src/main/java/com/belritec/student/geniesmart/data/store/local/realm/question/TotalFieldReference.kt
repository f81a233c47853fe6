/*
 * Mutable property reference for reading and writing the String property total on a
 * CorrectnessStatisticEntity passed as an untyped receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object TotalFieldReference: MutablePropertyReference1Impl(CorrectnessStatisticEntity::class.java, "total", "getTotal()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? {
    return (receiver as CorrectnessStatisticEntity).total
  }

  /**
   * A non-String or null value throws.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as CorrectnessStatisticEntity).total = (value as String)
  }
}
