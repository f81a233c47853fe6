/*
 * Mutable property reference to the String property percentageShow of CorrectnessStatisticEntity,
 * for reading and writing it on an untyped receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object PercentageShowFieldReference: MutablePropertyReference1Impl(CorrectnessStatisticEntity::class.java, "percentageShow", "getPercentageShow()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? {
    return (receiver as CorrectnessStatisticEntity).percentageShow
  }

  /**
   * Throws on a wrong receiver type or a null value.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as CorrectnessStatisticEntity).percentageShow = (value as String)
  }
}
