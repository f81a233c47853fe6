/*
 * Lets generic code read and write the id of any StructureEntity through one property reference
 * object, with the getter's JVM descriptor handed to the base class.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable reference to the [StructureEntity.id] property.
 */
@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinFields1 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "id",
  "getId()Lio/realm/kotlin/types/RealmUUID;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).id

  /**
   * Both casts are checked at runtime, so a receiver that is not a StructureEntity, or a null or
   * non-RealmUUID value, throws before id changes.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).id = value as RealmUUID
  }
}
