/*
 * Checks HtmlTableHelper against one shared jsoup document: parseCellStyle reads the styles of the
 * table, a cell and an element inside that cell, and createSpanCell works out which grid positions
 * a spanning cell covers. Whatever the markup leaves out comes from the shared ViewSetting's
 * defaults.
 */
package app.html

import android.app.Application
import android.graphics.Color
import android.graphics.Point
import android.view.Gravity
import app.viewstyle.ViewSetting
import border.FrameStyle
import border.RuleStyle
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HtmlTableHelperTest {

    private val setting = ViewSetting()
    /**
     * One row of three cells: the first is styled by attributes and inline CSS, the second spans
     * two columns and two rows, and the third has a colspan that is not a number.
     */
    private val doc = Jsoup.parse(
        "<table border=\"2\"><tr>" +
            "<td style=\"padding-left: 2em; color: red\" align=\"center\"><b>x</b></td>" +
            "<td colspan=\"2\" rowspan=\"2\">y</td><td colspan=\"wide\">z</td>" +
            "</tr></table>"
    )

    @Test
    fun tableAndCellStylesComeFromAttributesAndInlineCss() {
        val table = HtmlTableHelper.parseCellStyle(setting, doc.selectFirst("table")!!)
        assertEquals(RuleStyle.ALL, table.rules)
        assertEquals(FrameStyle.BORDER, table.frame)
        assertEquals(2f, table.borderWidth)

        val cell = HtmlTableHelper.parseCellStyle(setting, doc.select("td")[0])
        assertEquals(RuleStyle.NONE, cell.rules)
        assertEquals(Gravity.CENTER, cell.gravity)
        // 2em is expected as 32, which is sixteen per em; the right padding is not set inline, so
        // it keeps the setting's value.
        assertEquals(32f, cell.paddingLeft)
        assertEquals(setting.tablePaddingRight, cell.paddingRight)
        assertEquals(Color.RED, cell.textColor)

        // The bold text inside keeps the cell's colour and takes the bold font
        val bold = HtmlTableHelper.parseCellStyle(setting, doc.selectFirst("b")!!)
        assertEquals(Color.RED, bold.textColor)
        assertSame(setting.fontBold, bold.typeface)
    }

    @Test
    fun spanCellCoversEveryCellOfItsSpan() {
        val cells = doc.select("td")
        val spanned = HtmlTableHelper.createSpanCell(cells[1], 1, 0, setting)
        // Points are (column, row), listed row by row: a 2x2 span that starts at column 1, row 0
        // covers columns 1 and 2 of rows 0 and 1.
        assertEquals(listOf(Point(1, 0), Point(2, 0), Point(1, 1), Point(2, 1)), spanned.coveredCells)

        // colspan="wide" cannot be read as a number, so the span falls back to one column and
        // lists no covered cells.
        val unreadable = HtmlTableHelper.createSpanCell(cells[2], 3, 0, setting)
        assertEquals(1, unreadable.colspan)
        assertNull(unreadable.coveredCells)
    }
}
