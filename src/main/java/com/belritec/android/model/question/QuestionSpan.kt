/*
 * Holds styled content between start and end, with a scale and span type.
 */
package com.belritec.android.model.question

data class QuestionSpan(
    var start: Int = -1,
    var end: Int = -1,

    var content: String = "",
    var scale: Float = 1.0f,
    var type: SpanType = SpanType.LatexInline,
    var style: CSSStyle = CSSStyle()
) {

}
