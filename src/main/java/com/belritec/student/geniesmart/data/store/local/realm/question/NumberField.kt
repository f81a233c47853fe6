/*
 * Exposes QuestionEntity.number as a mutable property reference that casts its receiver to
 * QuestionEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to QuestionEntity.number, used by the Realm field map.
internal class NumberField : MutablePropertyReference1Impl(
  QuestionEntity::class.java,
  "number",
  "getNumber()I",
  0
) {
  override public fun get(receiver: Any?): Any? = (receiver as QuestionEntity).number

  /**
   * Any Number is narrowed with toInt, so 7L is stored as 7 and 3.5 as 3; a null value fails the
   * cast.
   */
  override public fun set(receiver: Any?, value: Any?) {
    (receiver as QuestionEntity).number = (value as Number).toInt()
  }

  companion object {
    @JvmField
    val INSTANCE = NumberField()
  }
}
