/*
 * Reads and writes QuestionTopicEntity.uuid through a mutable property reference whose descriptor
 * names a no-argument getter returning RealmUUID.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UuidFieldReference:
  MutablePropertyReference1Impl(QuestionTopicEntity::class.java, "uuid", "getUuid()Lio/realm/kotlin/types/RealmUUID;", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as QuestionTopicEntity).uuid

  /**
   * A null or non-RealmUUID value makes the cast throw.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as QuestionTopicEntity).uuid = value as RealmUUID
  }
}
