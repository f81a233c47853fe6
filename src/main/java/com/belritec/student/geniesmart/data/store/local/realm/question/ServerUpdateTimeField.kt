/*
 * Exposes QuestionEntity.serverUpdateTime as a mutable property reference; get and set both cast
 * the receiver, so a receiver that is not a QuestionEntity throws.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to QuestionEntity.serverUpdateTime, used by the Realm field map.
internal class ServerUpdateTimeField : MutablePropertyReference1Impl(
  QuestionEntity::class.java,
  "serverUpdateTime",
  "getServerUpdateTime()Ljava/lang/String;",
  0
) {
  override public fun get(receiver: Any?): Any? = (receiver as QuestionEntity).serverUpdateTime

  /**
   * The value cast is to non-null String, so null throws instead of being stored.
   */
  override public fun set(receiver: Any?, value: Any?) {
    (receiver as QuestionEntity).serverUpdateTime = value as String
  }

  companion object {
    @JvmField
    val INSTANCE = ServerUpdateTimeField()
  }
}
