/*
 * Exposes QuestionEntity.downloaded as a mutable property reference whose get and set cast the
 * receiver to QuestionEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to QuestionEntity.downloaded, used by the Realm field map.
internal class DownloadedField : MutablePropertyReference1Impl(
  QuestionEntity::class.java,
  "downloaded",
  "getDownloaded()Ljava/lang/Integer;",
  0
) {
  override public fun get(receiver: Any?): Any? = (receiver as QuestionEntity).downloaded

  /**
   * Only null or an Int passes this cast, so a boxed Long or any other Number throws instead of
   * being converted.
   */
  override public fun set(receiver: Any?, value: Any?) {
    (receiver as QuestionEntity).downloaded = value as Int?
  }

  companion object {
    @JvmField
    val INSTANCE = DownloadedField()
  }
}
