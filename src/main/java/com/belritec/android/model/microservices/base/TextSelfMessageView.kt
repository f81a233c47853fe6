/*
 * A message view with one text string; the same field as TextSomeoneMessageView, but a distinct
 * type.
 */
package com.belritec.android.model.microservices.base

data class TextSelfMessageView(
      val text : String
) : BaseMessageView() {
}
