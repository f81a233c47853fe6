/*
 * Parses a one-cell HTML table with Jsoup, builds a CustomTableColumn from its td, and checks the
 * padding read from the cell's inline style.
 */
package com.belritec.android.model.question

import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Test

/** A question table's cell: its style read from the cell's inline CSS. */
class CustomTableColumnTest {

    /**
     * The cell is built at position 0, 0. The !! fails the test if Jsoup finds no td.
     */
    private fun cell(style: String) = CustomTableColumn.instantiate(0, 0,
        Jsoup.parse("<table><tr><td style=\"$style\">a</td></tr></table>").selectFirst("td")!!)

    @Test
    fun paddingShorthandGivesItsFirstValue() {
        // In the shorthand "4px 8px" only the first value, 4, is taken as the padding.
        assertEquals(4f, cell("padding: 4px 8px").style.padding)
        assertEquals(10f, cell("padding: 10px").style.padding)
    }

    @Test
    fun aValueWithCommasKeepsTheOtherProperties() {
        // Commas inside a font list or inside rgb() must not break the parse; padding still reads
        // 10.
        assertEquals(10f, cell("font-family: Arial, sans-serif; padding: 10px").style.padding)
        assertEquals(10f, cell("color: rgb(0, 0, 0); padding: 10px").style.padding)
    }
}
