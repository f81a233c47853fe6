/*
 * Builds a table cell model from an HTML cell element. instantiate converts the element's inline
 * style into a JSONObject with toJsonCSS, and reads border transparency, a pixel width, padding
 * and text indent from it. Spans and alignment come from the element's attributes, and the content
 * of header cells is wrapped in bold. The caller supplies the grid position, which is stored
 * unchanged.
 */
package com.belritec.android.model.question

import android.graphics.Color
import com.belritec.android.util.NumberUtil
import org.json.JSONObject
import org.jsoup.nodes.Element
import timber.log.Timber

data class CustomTableColumn(
    var xPos: Int = 0,
    var yPos: Int = 0,
    var width: Int = DEFAULT_WIDTH,
    var height: Double = 0.0,
    var colSpan: Int = DEFAULT_SPAN,
    var rowSpan: Int = DEFAULT_SPAN,
    var style: CSSStyle = CSSStyle(),
    var content: String = ""
) {

    companion object {
        private const val DEFAULT_SPAN = 1
        /**
         * A width of -1 means that no usable pixel width was found in the style.
         */
        const val DEFAULT_WIDTH = -1
        /**
         * Removes every occurrence of word anywhere in source, not just a trailing one.
         */
        private fun clean(source: String, word: String): String {
            return source.replace(word, "")
        }

        /**
         * Matches a <b> tag followed by text without '>' and a closing </b>, so bold text that
         * contains nested tags does not match.
         */
        private val HTML_B_REGEX = "(<b[^>]*>)[^>]*<\\/b>".toRegex()

        fun instantiate(xPos: Int, yPos: Int, element: Element): CustomTableColumn {
            val cssBlock = element.attr("style").toJsonCSS()

            var borderColor = Color.BLACK

            // Only the first of these keys that is present gets checked. If its value lacks
            // "transparent", the border stays black even when a later key says transparent.
            if (cssBlock?.has("border-top-color") == true) {
                val v = cssBlock.getString("border-top-color")
                if (v.contains("transparent")) {
                    borderColor = Color.TRANSPARENT
                }
            } else if (cssBlock?.has("border-left-color") == true) {
                val v = cssBlock.getString("border-left-color")
                if (v.contains("transparent")) {
                    borderColor = Color.TRANSPARENT
                }
            } else if (cssBlock?.has("border-bottom-color") == true) {
                val v = cssBlock.getString("border-bottom-color")
                if (v.contains("transparent")) {
                    borderColor = Color.TRANSPARENT
                }
            } else if (cssBlock?.has("border") == true) {
                val v = cssBlock.getString("border")
                if (v.contains("transparent")) {
                    borderColor = Color.TRANSPARENT
                }
            }

            var width = -1
            if (cssBlock?.has("width") == true) {
                val v = cssBlock.getString("width")
                // Only px widths are read, so a value such as "50%" leaves the width at -1.
                if (v.contains("px")) {
                    val actual = clean(v, "px")
                    width = NumberUtil.parseToInt(actual, -1)

                    // Widths from 1 to 32 are raised to 32.
                    if (width in 1..32) {
                        width = 32
                    }
                }
            }

            val customTableColumn = CustomTableColumn()
            customTableColumn.content =
                if (element.tagName() == "th") {
                    // Header content that already holds a bold run is kept as is; otherwise the
                    // whole cell is wrapped in <b>.
                    if (HTML_B_REGEX.containsMatchIn(element.html())) {
                        element.html()
                    } else {
                        "<b>" + element.html() + "</b>"
                    }
                } else {
                    element.html()
                }

            customTableColumn.colSpan = NumberUtil.parseToInt(element.attr("colspan"), DEFAULT_SPAN)
            customTableColumn.rowSpan = NumberUtil.parseToInt(element.attr("rowspan"), DEFAULT_SPAN)

            val css = CSSStyle()
            // The comparison ignores case, and a missing or unknown align value gives LEFT.
            css.textAlign = when (element.attr("align").lowercase()) {
                "center" -> TextAlign.CENTER
                "right" -> TextAlign.RIGHT
                else -> TextAlign.LEFT
            }

            // "padding:2em" gives 32, and "padding:4px 8px" becomes "4px8px", which gives 4. A
            // missing style or key, or a unitless value, falls back to 6.
            css.padding = if (cssBlock == null) 6f else cssBlock.parseSize("padding") ?: 6f
            css.borderColor = borderColor
            css.textIndentation = cssBlock?.parseSize("text-indent")

            customTableColumn.style = css

            customTableColumn.xPos = xPos
            customTableColumn.yPos = yPos
            // Text size, background and underline keep the CSSStyle defaults.
            customTableColumn.width = width
            return customTableColumn
        }

        /**
         * "Color:Red; width:10px;" is cleaned to "color":"red","width":"10px" and wrapped in braces
         * for the org.json parser. An empty style gives an empty object; unparsable input is
         * logged and yields null.
         */
        fun String.toJsonCSS(): JSONObject? {
            val cleaned = this.cleanupStyle()
            return try {
                if (cleaned.length > 2 && cleaned.first() == '{' && cleaned.last() == '}') {
                    JSONObject(cleaned)
                } else {
                    JSONObject("{$cleaned}")
                }
            } catch (e: Exception) {
                Timber.d(e.localizedMessage)
                null
            }
        }
    }
}
