/*
 * A property reference object that reads and writes partId on a StructureEntity passed in as an
 * untyped receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinFields3 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "partId",
  "getPartId()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).partId

  /**
   * Accepts only a non-null String value; anything else throws a cast exception.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).partId = value as String
  }
}
