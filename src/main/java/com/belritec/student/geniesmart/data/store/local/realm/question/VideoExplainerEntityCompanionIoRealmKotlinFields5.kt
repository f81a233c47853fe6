/*
 * Mutable property reference for VideoExplainerEntity.isShowVideoExplainer; the signature string
 * keeps the is-prefixed getter name isShowVideoExplainer()Z.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VideoExplainerEntityCompanionIoRealmKotlinFields5 : MutablePropertyReference1Impl(
  VideoExplainerEntity::class.java,
  "isShowVideoExplainer",
  "isShowVideoExplainer()Z",
  0
) {
  override operator fun get(receiver: Any?): kotlin.Any? = (receiver as VideoExplainerEntity).isShowVideoExplainer

  /**
   * The value must be a non-null Boolean, otherwise the cast throws.
   */
  override operator fun set(receiver: Any?, value: kotlin.Any?) {
    (receiver as VideoExplainerEntity).isShowVideoExplainer = (value as kotlin.Boolean)
  }
}
