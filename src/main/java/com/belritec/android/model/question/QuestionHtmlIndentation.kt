/*
 * Builds an indentation record from an HTML element's inline style. The content is wrapped in
 * underline tags when the parsed style asks for it. The record's start and end then cover the
 * whole resulting text, and its style carries the four paddings and a text indentation.
 */
package com.belritec.android.model.question

import org.jsoup.nodes.Element

data class QuestionHtmlIndentation(
    var start: Int = -1,
    var end: Int = -1,

    var content: String = "",
    var style: CSSStyle = CSSStyle()
) {
    companion object {
        fun instantiate(content: String, element: Element, groupIndentation: Float? = null): QuestionHtmlIndentation {
            var text = content
            val jsonCSS = with(CustomTableColumn) { element.attr("style").toJsonCSS() }
            val underLine = jsonCSS.isUnderLine()
            if (underLine) {
                // The wrapping happens before end is set, so end also counts the added tag
                // characters.
                text = "<u>$text</u>"
            }

            return QuestionHtmlIndentation().also {
                it.content = text
                it.start = 0
                it.end = text.length
                it.style = CSSStyle().also { style ->
                    style.paddingLeft = jsonCSS?.parseSize("padding-left") ?: 0.0F
                    style.paddingTop = jsonCSS?.parseSize("padding-top") ?: 0.0F
                    style.paddingRight = jsonCSS?.parseSize("padding-right") ?: 0.0F
                    style.paddingBottom = jsonCSS?.parseSize("padding-bottom") ?: 0.0F
                    // An explicit groupIndentation wins, then text-indent, then padding-left; e.g.
                    // with no group value, no text-indent and padding-left parsing to 12, the
                    // indentation is 12.
                    style.textIndentation = if (groupIndentation != null) groupIndentation
                    else if (jsonCSS?.has("text-indent") == true) jsonCSS.parseSize("text-indent") ?: 0.0F
                    else jsonCSS?.parseSize("padding-left") ?: 0.0F
                    style.isUnderLine = underLine
                }
            }
        }
    }
}
