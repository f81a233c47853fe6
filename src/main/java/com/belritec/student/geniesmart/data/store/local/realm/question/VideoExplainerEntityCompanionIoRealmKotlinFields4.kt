/*
 * Mutable property reference for the nullable VideoExplainerEntity.topicId, whose getter signature
 * names a boxed Integer.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VideoExplainerEntityCompanionIoRealmKotlinFields4 : MutablePropertyReference1Impl(
  VideoExplainerEntity::class.java,
  "topicId",
  "getTopicId()Ljava/lang/Integer;",
  0
) {
  override operator fun get(receiver: Any?): kotlin.Any? = (receiver as VideoExplainerEntity).topicId

  /**
   * Only an Int or null passes the cast; a Long such as 3L throws ClassCastException rather than
   * being converted.
   */
  override operator fun set(receiver: Any?, value: kotlin.Any?) {
    (receiver as VideoExplainerEntity).topicId = (value as kotlin.Int?)
  }
}
