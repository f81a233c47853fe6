/*
 * Names the span kinds: block LaTeX, inline LaTeX and HTML.
 */
package com.belritec.android.model.question

enum class SpanType {
    LatexBlock,
    LatexInline,
    Html,
}
