/*
 * A property reference object that reads and writes part on a StructureEntity; part is a property
 * separate from partId.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinFields7 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "part",
  "getPart()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).part

  /**
   * A null or non-String value throws before part is assigned, leaving the entity unchanged.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).part = value as String
  }
}
