/*
 * A property reference object that reads and writes the Boolean isShowingInFullQuestion of a
 * StructureEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor names the getter isShowingInFullQuestion()Z, not a get-prefixed one, because
 * Kotlin keeps an is-prefixed Boolean property's name for its getter.
 */
@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinFields9 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "isShowingInFullQuestion",
  "isShowingInFullQuestion()Z",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).isShowingInFullQuestion

  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).isShowingInFullQuestion = value as Boolean
  }
}
