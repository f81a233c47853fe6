/*
 * A message view with one notification string; equality and copy come from the data class.
 */
package com.belritec.android.model.microservices.base

data class NotificationMessageView(
      val message : String
) : BaseMessageView() {
}
