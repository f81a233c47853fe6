/*
 * A message view with a single suggestion string; two instances are equal when their strings
 * match.
 */
package com.belritec.android.model.microservices.base

data class QuickPMSuggestionView(
      val textSuggestion : String
) : BaseMessageView() {
}
