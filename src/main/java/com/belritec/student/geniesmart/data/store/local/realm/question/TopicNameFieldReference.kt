/*
 * Reads and writes QuestionTopicEntity.topicName through a mutable property reference, casting
 * every receiver to that entity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TopicNameFieldReference:
  MutablePropertyReference1Impl(QuestionTopicEntity::class.java, "topicName", "getTopicName()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as QuestionTopicEntity).topicName

  /**
   * A null or non-String value makes the cast throw.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as QuestionTopicEntity).topicName = value as String
  }
}
