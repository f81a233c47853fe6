/*
 * Mutable property reference for VideoExplainerEntity.videoId; both accessors cast the receiver to
 * that entity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VideoExplainerEntityCompanionIoRealmKotlinFields1 : MutablePropertyReference1Impl(
  VideoExplainerEntity::class.java,
  "videoId",
  "getVideoId()I",
  0
) {
  override operator fun get(receiver: Any?): kotlin.Any? = (receiver as VideoExplainerEntity).videoId

  /**
   * Accepts any Number and narrows it with toInt, so a Long 7L or a Double 7.9 is stored as 7.
   */
  override operator fun set(receiver: Any?, value: kotlin.Any?) {
    (receiver as VideoExplainerEntity).videoId = (value as Number).toInt()
  }
}
