/*
 * Mutable property reference for VideoExplainerEntity.isShowFeedback, whose getter signature
 * isShowFeedback()Z keeps the is prefix.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VideoExplainerEntityCompanionIoRealmKotlinFields6 : MutablePropertyReference1Impl(
  VideoExplainerEntity::class.java,
  "isShowFeedback",
  "isShowFeedback()Z",
  0
) {
  override operator fun get(receiver: Any?): kotlin.Any? = (receiver as VideoExplainerEntity).isShowFeedback

  /**
   * A null or non-Boolean value makes the cast throw before the field changes.
   */
  override operator fun set(receiver: Any?, value: kotlin.Any?) {
    (receiver as VideoExplainerEntity).isShowFeedback = (value as kotlin.Boolean)
  }
}
