/*
 * Gives generic code a single property reference object for reading and writing worksheetId on a
 * StructureEntity passed as an untyped receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable reference to the [StructureEntity.worksheetId] property.
 */
@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinFields2 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "worksheetId",
  "getWorksheetId()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).worksheetId

  /**
   * Both casts are checked at runtime: a wrong receiver type, or a null or non-String value,
   * throws before worksheetId is assigned.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).worksheetId = value as String
  }
}
