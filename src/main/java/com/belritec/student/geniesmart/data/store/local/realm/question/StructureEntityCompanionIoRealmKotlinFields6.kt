/*
 * A property reference object that reads and writes the value property of a StructureEntity passed
 * as an untyped receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinFields6 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "value",
  "getValue()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).value

  /**
   * On the right-hand side, value is the setter's parameter, not the entity's property; a null or
   * non-String argument throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).value = value as String
  }
}
