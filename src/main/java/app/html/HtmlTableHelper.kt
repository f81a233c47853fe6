/*
 * Builds styled cell descriptions for drawing HTML tables from jsoup elements. parseCellStyle
 * reads an element's inline style through parseInlineStyle and getJsonString, together with its
 * attributes and tag ancestry. It falls back to ViewSetting defaults and, through recursion on the
 * parent, inherits typeface and text color. createTextCell and createSpanCell wrap that style in a
 * MathRenderResult; the span variant also clamps spans and lists the grid points a cell covers.
 * The companion functions keep no shared state, and the class itself holds only a mode value.
 */
package app.html

import android.graphics.Point
import android.util.Log
import android.view.Gravity
import dimension.DimensionUtils
import utils.HtmlPatterns
import app.viewstyle.ViewSetting
import style.CssStyle
import border.FrameStyle
import render.MathRenderResult
import border.RuleStyle
import org.json.JSONObject
import org.jsoup.nodes.Element

class HtmlTableHelper(
    @JvmField var mode: Int,
) {

    /**
     * Keeps mode values 24 through 29 unchanged and turns any other value into 1, so 26 stays 26
     * and 30 becomes 1; the second argument is ignored.
     */
    constructor(mode: Int, unused: Int) : this(
        mode = when (mode) {
            24 -> 24
            25 -> 25
            26 -> 26
            27 -> 27
            28 -> 28
            29 -> 29
            else -> 1
        }
    )

    /**
     * The extra argument is ignored, and mode is passed through unchanged.
     */
    constructor(mode: Int, o: Any?) : this(mode)

    /**
     * The argument is ignored, and mode is always 23.
     */
    constructor(o: Any?) : this(mode = 23)

    companion object {

        // Upper limits for span attributes as defined by the HTML table model
        private const val MAX_COLSPAN = 1000
        private const val MAX_ROWSPAN = 65534

        // Header and data cells use the given table padding, other elements the text padding
        @JvmStatic
        fun getCellPadding(
            element: Element,
            setting: ViewSetting,
            default: Float
        ) = if (element.tagName() == "th" || element.tagName() == "td") {
            default
        } else {
            setting.textPadding
        }

        // Calls itself on the parent, so every ancestor up to the root is styled again on each
        // call. Only typeface and text color are taken from the parent result.
        @JvmStatic
        fun parseCellStyle(
            setting: ViewSetting,
            element: Element
        ): CssStyle {
            val attrStyle = element.attr("style")
            // An empty style attribute yields an empty object, and an unparseable one yields null;
            // getJsonString then returns null for every key.
            val cssJSON = parseInlineStyle(attrStyle)
            val parentStyle = if (element.parent() != null) {
                parseCellStyle(setting, element.parent()!!)
            } else null
            val style = CssStyle()
            val width = getJsonString(cssJSON, "width")
            // Width is read only from values containing px, otherwise it is -1. Results from 1 to
            // 32 are raised to 32, so 10px becomes 32; an empty digit string or a failed toInt
            // gives -1.
            style.width = run {
                var wNum = -1
                if (width != null && width.contains("px")) {
                    try {
                        wNum = HtmlPatterns.nonDigitPattern.replace(width, "")
                            .run {
                                if (isNotEmpty()) toInt() else -1
                            }
                        if (wNum in 1..32) wNum = 32
                    } catch (ignored: java.lang.Exception) {
                        wNum = -1
                    }
                }
                wNum
            }
            // Uses the first present value among top, left and bottom border colors, then the
            // whole border shorthand, and otherwise the table default color.
            style.borderColor = (getJsonString(cssJSON, "border-top-color")
                ?: getJsonString(cssJSON, "border-left-color")
                ?: getJsonString(cssJSON, "border-bottom-color")
                ?: getJsonString(cssJSON, "border"))
                ?.let { DimensionUtils.parseColor(it) }
                ?: setting.tableBorderColor

            // A border attribute takes precedence over the CSS border-width; if neither gives a
            // value, the table default width is used.
            style.borderWidth = if (element.hasAttr("border")) {
                DimensionUtils.parseDimension(setting, element.attr("border"), 0f)
            } else {
                getJsonString(cssJSON, "border-width")
                    ?.let { DimensionUtils.parseDimension(setting, it, 0f) }
            } ?: setting.tableBorderWidth
            val allParentTags = element.parents()
            val tag = element.tagName()
            // The value is compared exactly, so text-decoration with several values is not treated
            // as underline.
            style.underline = allParentTags.any { it.tagName() == "u" }
                    || getJsonString(cssJSON, "text-decoration") == "underline"
                    || tag == "u"
            // th counts as bold, so every cell inside a header row and any descendant of a th is
            // bold.
            val bold = allParentTags.any { listOf("b", "th").contains(it.tagName()) }
                    || listOf("b", "th").contains(tag)
            val italic = allParentTags.any { listOf("i").contains(it.tagName()) }
                    || listOf("i").contains(tag)
            // When none of the flags applies, or the chosen setting font is null, the parent's
            // typeface is used, then the regular font.
            style.typeface = when {
                bold && italic -> setting.fontBoldItalic
                bold -> setting.fontBold
                italic -> setting.fontItalic
                else -> null
            } ?: parentStyle?.typeface ?: setting.fontRegular
            // Having a border attribute gives ALL, whatever its value; otherwise the rules value
            // must contain all.
            style.rules = if (element.hasAttr("border")) {
                RuleStyle.ALL
            } else if (element.hasAttr("rules")) {
                if (element.attr("rules").lowercase().contains("all")) {
                    RuleStyle.ALL
                } else {
                    RuleStyle.NONE
                }
            } else {
                RuleStyle.NONE
            }

            // Only a frame value containing border gives BORDER, so other frame values give NONE.
            style.frame = if (element.hasAttr("border")) {
                FrameStyle.BORDER
            } else if (element.hasAttr("frame")) {
                if (element.attr("frame").lowercase().contains("border")) {
                    FrameStyle.BORDER
                } else {
                    FrameStyle.NONE
                }
            } else {
                FrameStyle.NONE
            }
            // Only the align attribute is read; a missing or unknown value gives START.
            style.gravity = when (element.attr("align").lowercase()) {
                "left" -> Gravity.START
                "center" -> Gravity.CENTER
                "right" -> Gravity.END
                else -> Gravity.START
            }
            // The padding shorthand falls back to the top padding. Each side takes the CSS value
            // first, otherwise th and td use table padding and other elements use text padding.
            val pH = setting.tablePaddingTop
            val pH2 = setting.tablePaddingBottom
            style.padding = DimensionUtils.getDimension(setting, cssJSON, "padding")
                ?: getCellPadding(element, setting, pH)
            style.paddingLeft = DimensionUtils.getDimension(setting, cssJSON, "padding-left")
                ?: getCellPadding(element, setting, setting.tablePaddingLeft)
            style.paddingTop = DimensionUtils.getDimension(setting, cssJSON, "padding-top")
                ?: getCellPadding(element, setting, pH)
            style.paddingRight = DimensionUtils.getDimension(setting, cssJSON, "padding-right")
                ?: getCellPadding(element, setting, setting.tablePaddingRight)
            style.paddingBottom = DimensionUtils.getDimension(setting, cssJSON, "padding-bottom")
                ?: getCellPadding(element, setting, pH2)
            // Color falls back through the parent chain, so a color set on a table row reaches its
            // cells.
            style.textColor = getJsonString(cssJSON, "color")
                ?.replace(" ", "")
                ?.let { DimensionUtils.parseColor(it) }
                ?: parentStyle?.textColor
                    ?: setting.textColor
            style.textSize = setting.textSize
            val textIndent = getJsonString(cssJSON, "text-indent")
            // Without text-indent, the CSS padding-left is used, which may be null.
            style.textIndent = if (textIndent != null) {
                DimensionUtils.parseDimension(setting, textIndent, null)
            } else {
                DimensionUtils.getDimension(setting, cssJSON, "padding-left")
            }
            return style
        }

        // The style covers the whole text, from 0 to its length.
        @JvmStatic
        fun createTextCell(element: Element, text: String, setting: ViewSetting): MathRenderResult {
            val style = parseCellStyle(setting, element)
            return MathRenderResult().also {
                it.text = text
                it.start = 0
                it.end = text.length
                it.style = style
            }
        }

        @JvmStatic
        fun createSpanCell(
            element: Element,
            columnIndex: Int,
            rowIndex: Int,
            setting: ViewSetting
        ): MathRenderResult {
            // check rowspan
            val rowspan = DimensionUtils.parseIntOrDefault(element.attr("rowspan"), 1)
                .coerceAtMost(MAX_ROWSPAN)
            val colspan = DimensionUtils.parseIntOrDefault(element.attr("colspan"), 1)
                .coerceAtMost(MAX_COLSPAN)
            val style = parseCellStyle(setting, element)
            val spanCell = MathRenderResult().also {
                it.column = columnIndex
                it.row = rowIndex
                it.style = style
                it.colspan = colspan
                it.rowspan = rowspan
            }
            // The list includes the origin cell. Column 2, row 1 with colspan 2 and rowspan 2
            // gives (2,1), (3,1), (2,2), (3,2), where x is the column and y is the row.
            if (colspan != 1 || rowspan != 1) {
                val list = ArrayList<Point>()
                for (r in rowIndex until rowIndex + rowspan)
                    for (c in columnIndex until columnIndex + colspan)
                        list.add(Point(c, r))
                spanCell.coveredCells = list
            }
            return spanCell
        }

        // A null object or a missing key gives null instead of throwing.
        @JvmStatic
        fun getJsonString(json: JSONObject?, key: String): String? = json
            ?.runCatching { getString(key) }
            ?.getOrNull()

        // Turns an inline CSS style attribute into a JSON object, or null if it cannot be parsed
        @JvmStatic
        fun parseInlineStyle(
            s: String,
        ): JSONObject? {
            // For example, "Color: Red; Width: 10px;" becomes "color:red,width:10px". Wrapped in
            // braces, this relies on org.json accepting unquoted names and values.
            val css = s.lowercase()
                .replace(";".toRegex(), ",")
                .replace(" ".toRegex(), "")
                .replace("!important", "")
                .let { if (it.lastOrNull() == ',') it.dropLast(1) else it }
            return try {
                // Text already enclosed in braces is parsed as is, without a second pair.
                JSONObject(
                    if (css.length > 2 && css.firstOrNull() == '{' && css.lastOrNull() == '}')
                        css
                    else "{$css}"
                )
            } catch (e: Exception) {
                // Parse failures are logged and turned into null, so the element is styled only
                // from attributes and defaults.
                Log.e("CSS", "Element error: ${e.localizedMessage}, $css")
                null
            }
        }
    }
}
