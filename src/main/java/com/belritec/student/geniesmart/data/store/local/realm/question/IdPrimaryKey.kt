/*
 * Exposes the id of QuestionEntity as a mutable property reference whose get and set cast the
 * receiver to QuestionEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.RealmUuid

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to the primary key QuestionEntity.id.
internal class IdPrimaryKey : MutablePropertyReference1Impl(
  QuestionEntity::class.java,
  "id",
  "getId()Lio/realm/kotlin/types/RealmUUID;",
  0
) {
  override public fun get(receiver: Any?): Any? = (receiver as QuestionEntity).id

  /**
   * The value cast is non-null, so null or anything that is not a RealmUuid throws instead of
   * being stored.
   */
  override public fun set(receiver: Any?, value: Any?) {
    (receiver as QuestionEntity).id = value as RealmUuid
  }

  companion object {
    @JvmField
    val INSTANCE = IdPrimaryKey()
  }
}
