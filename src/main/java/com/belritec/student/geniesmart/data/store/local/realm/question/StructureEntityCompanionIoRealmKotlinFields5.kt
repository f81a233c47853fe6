package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("TopLevelPropertyNaming", "ClassName")
internal object StructureEntityCompanionIoRealmKotlinFields5 : MutablePropertyReference1Impl(
  StructureEntity::class.java,
  "order",
  "getOrder()I",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as StructureEntity).order

  /**
   * Any Number is narrowed with toInt: 2.9 stores 2, and 4294967297L keeps only its low 32 bits
   * and stores 1.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StructureEntity).order = (value as Number).toInt()
  }
}
