/*
 * Reads and writes QuestionTopicEntity.partId through a mutable property reference, casting every
 * receiver to that entity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PartIdFieldReference:
  MutablePropertyReference1Impl(QuestionTopicEntity::class.java, "partId", "getPartId()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as QuestionTopicEntity).partId

  /**
   * A null or non-String value makes the cast throw.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as QuestionTopicEntity).partId = value as String
  }
}
