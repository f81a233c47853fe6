package render

import android.graphics.Point
import style.CssStyle

/**
 * One rendered piece of HTML: a run of text with its style, or a table cell with its place in
 * the grid and the cells its span covers.
 */
class MathRenderResult {
    var text: String = ""
    var start: Int = 0
    var end: Int = 0
    var style: CssStyle = CssStyle()
    var column: Int = 0
    var row: Int = 0
    var colspan: Int = 1
    var rowspan: Int = 1
    var coveredCells: List<Point>? = null
    // The cell's laid-out size in px
    var width: Int = 0
    var height: Int = 0
}
