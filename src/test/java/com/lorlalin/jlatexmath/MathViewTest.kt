/*
 * Renders HTML containing inline and display LaTeX into MathView and inspects the child views it
 * builds: a MathTextView with a LatexSpan for inline math, a MathTableView whose cells are nested
 * MathViews, and a MathImageView for display math. The last test measures and lays the view out to
 * check where a cell lands under a rowspan.
 */
package com.lorlalin.jlatexmath

import android.app.Application
import android.text.Spanned
import android.view.View
import com.lorlalin.jlatexmath.view.MathImageView
import com.lorlalin.jlatexmath.view.MathTableView
import com.lorlalin.jlatexmath.view.MathTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import spans.LatexSpan

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MathViewTest {

    @Test
    fun rendersQuestionTextFormulaAndTable() {
        val view = MathView(RuntimeEnvironment.getApplication())
        // The dollar signs are escaped for Kotlin templates. Single dollars wrap the inline
        // formula, and doubled ones wrap the display fraction.
        view.setContent(
            "<p>Solve \$x^2 = 4\$ for x.</p>" +
                "<table><tr><td>a</td><td>b</td></tr><tr><td>1</td><td>2</td></tr></table>" +
                "<p>\$\$\\frac{1}{2}\$\$</p>"
        )

        val text = view.getChildAt(0) as MathTextView
        val spanned = text.text as Spanned
        // The span's text keeps the LaTeX source, so the plain string reads x^2 = 4; trim drops
        // the whitespace around the paragraph.
        assertEquals("Solve x^2 = 4 for x.", spanned.toString().trim())
        val formula = spanned.getSpans(0, spanned.length, LatexSpan::class.java).single()
        assertEquals("x^2 = 4", formula.latex)

        val table = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<MathTableView>().single()
        // Cells come back in row order, left to right.
        val cells = (0 until table.childCount).map { (table.getChildAt(it) as MathView).content }
        assertEquals(listOf("a", "b", "1", "2"), cells)
        // content still holds the formula source after rendering.
        assertTrue(view.content.contains("x^2 = 4"))

        val block = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<MathImageView>().single()
        // A positive intrinsic width shows the display formula was rendered into a drawable.
        assertTrue(block.drawable.intrinsicWidth > 0)
    }

    @Test
    fun aFormulaAfterAnIndentIsSpannedWhole() {
        val view = MathView(RuntimeEnvironment.getApplication())
        view.setContent("<div style=\"text-indent: 10px\">\$x^2\$ is four</div>")

        val spanned = (view.getChildAt(0) as MathTextView).text as Spanned
        val formula = spanned.getSpans(0, spanned.length, LatexSpan::class.java).single()
        // The span must cover exactly x^2: the indent must not shift it, and it must not stretch
        // into the words after it.
        assertEquals("x^2", spanned.subSequence(spanned.getSpanStart(formula), spanned.getSpanEnd(formula)).toString())
    }

    @Test
    fun aCellPushedRightByARowspanIsLaidOut() {
        val view = MathView(RuntimeEnvironment.getApplication())
        view.setContent("<table><tr><td rowspan=\"2\">a</td><td>b</td></tr><tr><td>c</td><td>d</td></tr></table>")
        // The width is fixed at 600 and the height left unbounded, so the measured height is the
        // content's own.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 600, view.measuredHeight)

        val table = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<MathTableView>().single()
        // Children follow source order a, b, c, d. Because a spans both rows, d is pushed to a
        // third column in row 2.
        val cellD = table.getChildAt(3) as MathView
        assertEquals("d", cellD.content)
        // A positive width shows layout gave d a column instead of leaving it at zero.
        assertTrue(cellD.width > 0)
    }
}
