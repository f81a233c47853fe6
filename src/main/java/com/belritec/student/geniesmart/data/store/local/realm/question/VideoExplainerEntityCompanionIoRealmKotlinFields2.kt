/*
 * Mutable property reference for VideoExplainerEntity.partId, read and written through a cast of
 * the receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VideoExplainerEntityCompanionIoRealmKotlinFields2 : MutablePropertyReference1Impl(
  VideoExplainerEntity::class.java,
  "partId",
  "getPartId()Ljava/lang/String;",
  0
) {
  override operator fun get(receiver: Any?): kotlin.Any? = (receiver as VideoExplainerEntity).partId

  /**
   * The cast to String? lets null through, while a non-String value throws ClassCastException.
   */
  override operator fun set(receiver: Any?, value: kotlin.Any?) {
    (receiver as VideoExplainerEntity).partId = (value as kotlin.String?)
  }
}
