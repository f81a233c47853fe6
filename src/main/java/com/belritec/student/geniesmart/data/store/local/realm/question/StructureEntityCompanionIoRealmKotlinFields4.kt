/*
 * A property reference object that reads and writes studentId on a StructureEntity given as an
 * untyped receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinFields4 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "studentId",
  "getStudentId()Ljava/lang/String;",
  0
) {
  /**
   * Returns studentId as it is; a receiver that is not a StructureEntity throws
   * ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).studentId

  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).studentId = value as String
  }
}
