/*
 * Immutable pair of flags, isIAP and isEligibleToSubscribe, describing a payment state.
 */
package com.belritec.android.model

data class LastPaymentDetail(
  val isIAP: Boolean,
  val isEligibleToSubscribe: Boolean,
)
