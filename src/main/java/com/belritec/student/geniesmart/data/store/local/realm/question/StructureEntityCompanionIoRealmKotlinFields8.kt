/*
 * A property reference object that reads and writes type on a StructureEntity passed in as an
 * untyped receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinFields8 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "type",
  "getType()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).type

  /**
   * type is held as a plain String, so a null or non-String value throws here.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).type = value as String
  }
}
