/*
 * Reads and writes QuestionTopicEntity.worksheetId through a mutable property reference, casting
 * every receiver to that entity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WorksheetIdFieldReference:
  MutablePropertyReference1Impl(QuestionTopicEntity::class.java, "worksheetId", "getWorksheetId()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as QuestionTopicEntity).worksheetId

  /**
   * A null or non-String value makes the cast throw.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as QuestionTopicEntity).worksheetId = value as String
  }
}
