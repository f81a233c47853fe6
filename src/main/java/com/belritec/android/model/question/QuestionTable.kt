/*
 * Models a table's border settings and its cells, and derives overall widths from the cells'
 * positions and spans. instantiate reads the border, frame, rules and inline style of an element
 * into a fresh table with no cells. The width getters scan contens, summing cell widths per xPos
 * and taking the largest width per yPos.
 */
package com.belritec.android.model.question

import com.belritec.android.util.NumberUtil
import org.jsoup.nodes.Element

data class QuestionTable(
    var borderWidth: Float = 0.0F,
    var width: Float = -1.0F,
    var frameRule: TableFrame = TableFrame.BORDER,
    var borderRule: TableRule = TableRule.ALL,
    var contens: ArrayList<CustomTableColumn> = arrayListOf()
) {
    /**
     * Cells with zero or negative width add nothing to the sum.
     */
    private fun sumWidthByPositionX(pos: Int): Int {
        if (contens.isEmpty()) return 0
        var sum = 0
        for (column in contens) {
            sum += if (column.xPos == pos && column.width > 0) column.width else 0
        }
        return sum
    }

    /**
     * Because the column sum is never negative, an unset width of -1 always yields the column sum.
     */
    val maxWidth: Int
        get() {
            val maxColumnWidth = maxWidthBaseColumn
            return if (maxColumnWidth > width) maxColumnWidth else width.toInt()
        }

    /**
     * E.g. cells at xPos 0 with widths 30 and 40 and one at xPos 1 with width 50 give 70. With no
     * cells the result is 0.
     */
    val maxWidthBaseColumn: Int
        get() {
            val xMax = maxXPos
            var maxValue = 0
            if (xMax >= 0) {
                for (xIndex in 0..xMax) {
                    val sum = sumWidthByPositionX(xIndex)
                    if (sum > maxValue) maxValue = sum
                }
            }
            return maxValue
        }

    /**
     * Each cell is extended by its rowSpan, and no cells gives 0, the same as a single cell at
     * position 0.
     */
    val maxXPos: Int
        get() = if (contens.isEmpty()) 0 else contens.maxOf { it.xPos + it.rowSpan - 1 }

    val maxYPos: Int
        get() = if (contens.isEmpty()) 0 else contens.maxOf { it.yPos + it.colSpan - 1 }

    fun instantiate(elementFlow: Element?): QuestionTable {
        if (elementFlow == null) return QuestionTable()
        var borderWidth: Float? = null
        val frameRule: TableFrame
        val borderRule: TableRule
        val tableStyle = elementFlow.attr("style")
        val jsonCSS = with(CustomTableColumn) { tableStyle.toJsonCSS() }
        // A border attribute forces a full frame and all rules, and ignores frame, rules and the
        // CSS border-width.
        if (elementFlow.hasAttr("border")) {
            val border = elementFlow.attr("border")
            borderWidth = border.parseSize(NumberUtil.parseToFloat(border))
            frameRule = TableFrame.BORDER
            borderRule = TableRule.ALL
        } else {
            borderWidth = jsonCSS?.parseSize("border-width")

            if (elementFlow.hasAttr("frame")) {
                val frame = elementFlow.attr("frame").lowercase()
                frameRule = if (frame.contains("border")) {
                    // When a frame or rules value turns on a border and CSS gave no width, the
                    // width defaults to 1.
                    if (borderWidth == null) borderWidth = 1.0F
                    TableFrame.BORDER
                } else TableFrame.NONE
            } else {
                frameRule = TableFrame.NONE
            }

            if (elementFlow.hasAttr("rules")) {
                val rules = elementFlow.attr("rules").lowercase()
                borderRule = if (rules.contains("all")) {
                    if (borderWidth == null) borderWidth = 1.0F
                    TableRule.ALL
                } else TableRule.NONE
            } else {
                borderRule = TableRule.NONE
            }
        }

        return QuestionTable().apply {
            // A missing border width becomes 0, and a missing CSS width stays -1, the unset value.
            this.borderWidth = borderWidth ?: 0.0F
            this.frameRule = frameRule
            this.borderRule = borderRule
            this.width = jsonCSS?.parseSize("width") ?: -1.0f
        }
    }

    val isContainSpanTable: Boolean
        get() {
            for (column in contens) {
                if (column.colSpan != 1 || column.rowSpan != 1) return true
            }
            return false
        }

    /**
     * True only when the columns total more than 10 and the declared width is larger than that
     * total.
     */
    val isUseDivideWidth: Boolean
        get() = maxWidthBaseColumn > 10 && width > maxWidthBaseColumn

    /**
     * Returns the largest width among cells whose yPos range, widened by colSpan, covers pos, or 0
     * when none do. Unlike the x sums, negative widths are kept here.
     */
    fun maxWidthByPositionY(pos: Int): Int {
        val columnFilters = arrayListOf<CustomTableColumn>()
        for (column in contens) {
            val range = column.yPos until column.yPos + column.colSpan
            if (range.contains(pos)) columnFilters.add(column)
        }

        if (columnFilters.isEmpty()) return 0
        var maxvalue = columnFilters.first().width
        for (value in columnFilters) {
            if (maxvalue < value.width) maxvalue = value.width
        }
        return maxvalue
    }
}
