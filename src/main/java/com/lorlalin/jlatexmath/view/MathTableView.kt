/*
 * Lays out an HTML table as a grid of MathView children, one per th/td cell. setTableElement must
 * run after setRootView: it turns the rows into a list of cell results, each with a row and a
 * column, and pushes cells right past positions that earlier spans took. appendContent then gets
 * the table's content in document order, and each cell tag adds a child view for the next cell
 * result, so the order of children matches the cell list. onMeasure sizes columns and rows from
 * these child and cell pairs, and onLayout walks the grid row by row, centred horizontally.
 */
package com.lorlalin.jlatexmath.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.lorlalin.jlatexmath.MathView
import app.html.HtmlTableHelper
import style.CssStyle
import render.MathRenderResult
import org.jsoup.nodes.Element
import dimension.DimensionUtils

class MathTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The cell view most recently started by startCell; content that is not a cell goes here.
     */
    private var currentView: MathView? = null
    /**
     * The cell view that was current when a nested table tag arrived; cells of that nested table
     * append here instead of becoming new children.
     */
    private var tableView: MathView? = null
    /**
     * Index in cells of the result that the next startCell call will use.
     */
    private var cellIndex = INITIAL_INDEX
    /**
     * Width taken from the last onMeasure spec; onLayout uses it for centring.
     */
    private var measuredWidth = 0
    private var columnWidth = 0
    private var totalWidth = 0
    private var totalHeight = 0
    private lateinit var mRootView: MathView
    private val cells = ArrayList<MathRenderResult>()
    private var style: CssStyle = CssStyle()
    private var columnCount = 1
    private var rowCount = 1
    /**
     * Row to the tallest cell height in that row, filled in by the first pass of onMeasure.
     */
    private val rowHeights = hashMapOf<Int, Int>()
    /**
     * Column to the width of the last single-column cell measured in that column.
     */
    private val columnWidths = hashMapOf<Int, Int>()


    init {
        setWillNotDraw(false)
    }

    fun setTableElement(tableElement: Element) {
        val body = tableElement.children().select("tr")

        val columns: MutableList<Point> = ArrayList()
        // With no tr children, the table's direct th/td children become the cells, checked against
        // spans as row 0.
        if (body.isEmpty()) {
            val headerRows = cellsOf(tableElement)
            columnCount = headerRows.size
            var shifted = INITIAL_INDEX
            headerRows.forEachIndexed { jIndex, cell ->
                run {
                    // Skip positions already taken by spanning cells
                    if (columns.isNotEmpty()) {
                        // Each occupied point at this raw index adds one shift. If (x=0,y=0) is
                        // taken, the cell at jIndex 0 lands in column 1.
                        val hasShifted = columns.any { it.x == jIndex && it.y == INITIAL_INDEX }
                        if (hasShifted) {
                            shifted++
                        }
                    }
                    val column = jIndex + shifted
                    val str = HtmlTableHelper.createSpanCell(cell, column, INITIAL_INDEX, mRootView.settings)
                    str.coveredCells?.let { columns += it }
                    cells += str
                }
            }
            return
        }
        // columnCount starts as the widest raw row and grows below when spans push a cell past it.
        rowCount = body.size
        columnCount = body.maxOf { cellsOf(it).size }
        body.forEachIndexed { iIndex, rowElement ->
            run {
                var shifted = INITIAL_INDEX
                val row = cellsOf(rowElement)
                row.forEachIndexed { jIndex, cell ->
                    run {
                        // Skip positions already taken by spanning cells
                        if (columns.isNotEmpty()) {
                            // shifted is not reset inside the row, so one shift moves every later
                            // cell too. If an earlier span recorded point (0,1), row 1's jIndex 0
                            // goes to column 1 and jIndex 1 goes to column 2, which raises
                            // columnCount to 3.
                            val hasShifted = columns.any { it.x == jIndex && it.y == iIndex }
                            if (hasShifted) {
                                shifted++
                            }
                        }
                        val column = jIndex + shifted
                        columnCount = maxOf(columnCount, column + 1)
                        val str = HtmlTableHelper.createSpanCell(
                            cell,
                            column,
                            iIndex,
                            mRootView.settings
                        )
                        str.coveredCells?.let { columns += it }
                        cells += str
                    }
                }
            }
        }
    }

    // True when the nearest enclosing table sits inside a table cell
    private fun hasTableCellPair(element: Element): Boolean {
        try {
            val tableParents = element.parents().toList()
                .filter {
                    it.tagName() == "table" || it.tagName() == "td" || it.tagName() == "th"
                }
            // Ancestors run from nearest outward, so a (table, td/th) pair means a table lies
            // within a cell with no other table or cell tag between them. Any such pair counts,
            // and an exception gives false.
            return tableParents.zipWithNext().any {
                it.first.tagName() == "table" && (it.second.tagName() == "th" || it.second.tagName() == "td")
            }
        } catch (e: Exception) {
            return false
        }
    }

    fun appendContent(tagName: String, element: Element, text: String, enableTrim: Boolean) {
        // Branch order matters: cell tags inside a nested table go to tableView once it is set,
        // and only otherwise start a new child.
        if (isCellTag(tagName) && hasTableCellPair(element) && tableView != null) {
            tableView?.append(element, text, isInsideColumn = false, isStartElement = enableTrim)
        } else if (isCellTag(tagName) && hasTableCellPair(element)) {
            startCell(text, element)
        } else if (tagName == "table") {
            // Later cells of the nested table append into the cell view that was current at this
            // point.
            tableView = currentView
            tableView?.append(element, text, tagName, false, enableTrim)
        } else if (tagName == "close-table") {
            tableView?.append(element, text, tagName, false, enableTrim)
        } else if (isCellTag(tagName)) {
            startCell(text, element)
        } else {
            // Empty paragraphs add nothing to the current cell.
            if (tagName == "p" && text.isEmpty()) {
                return
            }
            currentView?.append(element, text, tagName, false, enableTrim)
        }
    }

    private fun startCell(child: String, e: Element) {
        // With no cell result left at cellIndex, nothing is added and the index stays put.
        cells.getOrNull(cellIndex)?.let { result ->
            val rp = mRootView
            val gravity = result.style.gravity
            val viewer = MathView(rp.context).apply {
                this.mRootView = rp
                setGravity(gravity)
            }
            val trLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            viewer.run {
                setPadding(
                    DimensionUtils.dimenToPx(context, result.style.paddingLeft),
                    DimensionUtils.dimenToPx(context, result.style.paddingTop),
                    DimensionUtils.dimenToPx(context, result.style.paddingRight),
                    DimensionUtils.dimenToPx(context, result.style.paddingBottom),
                )
                layoutParams = trLayoutParams
                setStyle(this@MathTableView.style)
            }
            // Becoming currentView routes the following non-cell content into this cell.
            currentView = viewer
            addView(viewer)
            if (child.trim().isNotEmpty()) {
                currentView?.append(e, child, "p", false)
            }
            // Advancing keeps child views in the same order as cells, which onMeasure and onLayout
            // both rely on.
            cellIndex++
        }
    }

    private fun cellsOf(element: Element): ArrayList<Element> {
        // Keeps only direct th/td children, in document order.
        return element.children().map { it.tagName() }.zip(element.children())
            .filter { isCellTag(it.first) }
            .map { it.second }
            .toList()
            .toCollection(ArrayList<Element>())
    }

    fun setRootView(rootView: MathView) {
        mRootView = rootView
    }

    fun setStyle(style: CssStyle) {
        this.style = style
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        // With no children there is nothing to place.
        if (childCount < INITIAL_INDEX + 1) return

        // Left edge that centres the grid, e.g. width 1000 and totalWidth 800 give 100.
        var l = (measuredWidth - totalWidth) / 2
        var t = 0
        var childIndex = 0
        (INITIAL_INDEX until rowCount).forEach { row ->
            (INITIAL_INDEX until columnCount).forEach { column ->
                val cell = cells.find { it.column == column && it.row == row }
                // Only the cell anchored at this row and column matches, so positions covered by a
                // span, or left empty, just advance l by that column's width (0 if it was never
                // set).
                if (cell == null) {
                    l += columnWidths[column] ?: 0
                    return@forEach
                } else {
                    // Children are taken in order, so this assumes the row-major scan meets cells
                    // in the order their views were added.
                    val view = children.toList().getOrNull(childIndex)
                    if (view != null) {
                        view.layout(l, t, l + cell.width, t + cell.height)
                        l += columnWidths[column] ?: 0
                        childIndex++
                    }
                }
            }
            // The next row starts below this row's tallest cell, and cells with a rowspan were
            // already given the summed height.
            t += rowHeights[row] ?: 0
            l = (measuredWidth - totalWidth) / 2
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int,
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount < INITIAL_INDEX + 1) return
        val w = View.MeasureSpec.getSize(widthMeasureSpec)

        measuredWidth = w
        // An even share, e.g. 900 / 3 = 300, which also caps each column's width.
        columnWidth = measuredWidth / columnCount
        var previousRow = 0
        var maxHeightByRow = 0
        // Child index pairs with cell index, and maxHeightByRow resets only when the row changes,
        // so cells must arrive row by row.
        children.forEachIndexed { index, child ->
            val cell = cells.getOrNull(index) ?: return@forEachIndexed
            if (cell.row != previousRow) {
                maxHeightByRow = 0
            }
            // Merge width
            val columnsWidth = minOf(cell.column + cell.colspan, columnCount)
            var largeX = 0
            (cell.column until cell.run { columnsWidth }).forEach { column ->
                val colW = cells.filter { it.column == column }
                    .maxOfOrNull { it.style.width } ?: -1
                val columnInDp = DimensionUtils.dpToPx(colW, context)
                    .takeIf { 1 <= it && it <= columnWidth } ?: columnWidth
                largeX += columnInDp
            }
            // Height is measured at the width just summed; children that are not MathView count as
            // 0.
            val cellHeight = (child as? MathView)?.measureHeight(largeX) ?: 0

            val paddingTop = child.paddingTop
            val paddingBottom = child.paddingBottom
            val childHeight = cellHeight + paddingTop + paddingBottom

            cell.width = largeX
            maxHeightByRow = maxOf(maxHeightByRow, maxOf(childHeight, childHeight))
            rowHeights[cell.row] = maxHeightByRow
            // Spanning cells do not set a column width, so each width stays one column's worth.
            if (cell.colspan <= 1) {
                columnWidths[cell.column] = largeX
            }
            previousRow = cell.row
        }

        children.forEachIndexed { index, child ->
            val cell = cells.getOrNull(index)
            if (cell != null) {
                // Merge height
                val rowsHeight = minOf(cell.row + cell.rowspan, rowCount)
                var largeY = 0
                (cell.row until cell.run { rowsHeight }).forEachIndexed { i, row ->
                    val rowH = rowHeights[row] ?: 0
                    largeY += rowH
                }
                cell.height = largeY
                // Measured exactly so the cell content fits its grid box.
                measureChild(
                    child,
                    MeasureSpec.makeMeasureSpec(cell.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(largeY, MeasureSpec.EXACTLY)
                )
            }
        }

        totalHeight = rowHeights.values.sum()
        totalWidth = columnWidths.values.sum()

        val widthAt = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
        // Height is the sum of the rows plus twice the line spacing; width takes the full spec
        // size.
        val heightAt = MeasureSpec.makeMeasureSpec(
            totalHeight + DimensionUtils.dimenToPx(context, mRootView.settings.lineSpacing * 2),
            MeasureSpec.EXACTLY
        )
        setMeasuredDimension(widthAt, heightAt)
    }

    companion object {
        private fun isCellTag(s: String) = s == "th" || s == "td"
        private const val INITIAL_INDEX: Int = 0
    }


}
