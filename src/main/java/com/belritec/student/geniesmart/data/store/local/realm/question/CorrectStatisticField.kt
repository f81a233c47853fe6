/*
 * Exposes QuestionEntity.correctStatistic as a mutable property reference whose get and set cast
 * the receiver, so any receiver that is not a QuestionEntity throws ClassCastException.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to QuestionEntity.correctStatistic, used by the Realm field map.
internal class CorrectStatisticField : MutablePropertyReference1Impl(
  QuestionEntity::class.java,
  "correctStatistic",
  "getCorrectStatistic()Lcom/belritec/student/geniesmart/data/store/local/realm/question/CorrectnessStatisticEntity;",
  0
) {
  override public fun get(receiver: Any?): Any? = (receiver as QuestionEntity).correctStatistic

  /**
   * The value cast is nullable, so passing null stores null in correctStatistic instead of
   * throwing.
   */
  override public fun set(receiver: Any?, value: Any?) {
    (receiver as QuestionEntity).correctStatistic = value as CorrectnessStatisticEntity?
  }

  companion object {
    @JvmField
    val INSTANCE = CorrectStatisticField()
  }
}
