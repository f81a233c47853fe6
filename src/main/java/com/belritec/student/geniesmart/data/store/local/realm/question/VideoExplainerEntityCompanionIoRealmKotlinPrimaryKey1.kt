/*
 * Mutable property reference to VideoExplainerEntity.videoId, kept as its own object under a
 * primary-key name.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VideoExplainerEntityCompanionIoRealmKotlinPrimaryKey1 : MutablePropertyReference1Impl(
  VideoExplainerEntity::class.java,
  "videoId",
  "getVideoId()I",
  0
) {
  override operator fun get(receiver: Any?): kotlin.Any? = (receiver as VideoExplainerEntity).videoId

  /**
   * Any Number is narrowed with toInt, so 42L is written as 42.
   */
  override operator fun set(receiver: Any?, value: kotlin.Any?) {
    (receiver as VideoExplainerEntity).videoId = (value as Number).toInt()
  }
}
