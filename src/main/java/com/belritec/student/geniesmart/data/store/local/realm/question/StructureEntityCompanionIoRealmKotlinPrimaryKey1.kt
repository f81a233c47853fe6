/*
 * A second property reference object for StructureEntity's id, with the same name, descriptor,
 * getter and setter as StructureEntityCompanionIoRealmKotlinFields1.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinPrimaryKey1 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "id",
  "getId()Lio/realm/kotlin/types/RealmUUID;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).id

  /**
   * Only a non-null RealmUUID is accepted as the new id; any other value throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).id = value as RealmUUID
  }
}
