/*
 * Exposes QuestionEntity.fullQuestionOrder as a mutable property reference that casts its receiver
 * to QuestionEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to QuestionEntity.fullQuestionOrder, used by the Realm field map.
internal class FullQuestionOrderField : MutablePropertyReference1Impl(
  QuestionEntity::class.java,
  "fullQuestionOrder",
  "getFullQuestionOrder()I",
  0
) {
  override public fun get(receiver: Any?): Any? = (receiver as QuestionEntity).fullQuestionOrder

  /**
   * Any Number is accepted and narrowed with toInt, so a Long of 4294967297 is stored as 1 and 2.9
   * as 2, while null fails the cast.
   */
  override public fun set(receiver: Any?, value: Any?) {
    (receiver as QuestionEntity).fullQuestionOrder = (value as Number).toInt()
  }

  companion object {
    @JvmField
    val INSTANCE = FullQuestionOrderField()
  }
}
