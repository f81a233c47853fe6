/*
 * Reads and writes QuestionTopicEntity.id through a mutable property reference, casting each
 * receiver to that entity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdFieldReference:
  MutablePropertyReference1Impl(QuestionTopicEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as QuestionTopicEntity).id

  /**
   * A null or non-String value makes the cast throw.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as QuestionTopicEntity).id = value as String
  }
}
