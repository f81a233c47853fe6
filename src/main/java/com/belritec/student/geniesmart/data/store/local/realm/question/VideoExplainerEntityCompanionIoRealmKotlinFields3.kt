/*
 * Mutable property reference for VideoExplainerEntity.videoUrl, with get and set both casting the
 * receiver to that entity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VideoExplainerEntityCompanionIoRealmKotlinFields3 : MutablePropertyReference1Impl(
  VideoExplainerEntity::class.java,
  "videoUrl",
  "getVideoUrl()Ljava/lang/String;",
  0
) {
  override operator fun get(receiver: Any?): kotlin.Any? = (receiver as VideoExplainerEntity).videoUrl

  /**
   * videoUrl takes only a non-null String here; a null value fails the cast.
   */
  override operator fun set(receiver: Any?, value: kotlin.Any?) {
    (receiver as VideoExplainerEntity).videoUrl = (value as kotlin.String)
  }
}
