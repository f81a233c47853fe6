/*
 * A text message view with one string field, kept as its own type apart from TextSelfMessageView.
 */
package com.belritec.android.model.microservices.base

data class TextSomeoneMessageView(
      val text : String
) : BaseMessageView() {
}
