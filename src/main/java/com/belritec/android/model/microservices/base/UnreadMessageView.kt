/*
 * A message view with one string, message; two instances are equal when the strings match.
 */
package com.belritec.android.model.microservices.base

data class UnreadMessageView(
      val message : String
) : BaseMessageView() {
}
