/*
 * Mutable property reference to the String property correct of CorrectnessStatisticEntity, letting
 * generic code read and write it on any receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
internal object CorrectFieldReference: MutablePropertyReference1Impl(CorrectnessStatisticEntity::class.java, "correct", "getCorrect()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? {
    return (receiver as CorrectnessStatisticEntity).correct
  }

  /**
   * Throws on a wrong receiver type or a null value.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as CorrectnessStatisticEntity).correct = (value as String)
  }
}
