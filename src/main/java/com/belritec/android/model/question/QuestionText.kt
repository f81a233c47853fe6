/*
 * Pairs a question's text with a mutable list of its custom spans.
 */
package com.belritec.android.model.question

data class QuestionText(var value: String = "", var customSpans: ArrayList<QuestionSpan> = ArrayList()) {
}
