package com.belritec.student.geniesmart.presentation.canvas

import com.belritec.student.core.view.RoundedFrameLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.util.isClicked
import com.calmetor.draw.widget.DrawView
import draw.ToolType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 93, the drawing canvas: it opens with the pen chosen, and choosing another tool unmarks the pen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CanvasActivityTest {
    @Test
    fun theCanvasOpensWithThePenAndAnotherToolTakesItsPlace() {
        val canvas = Robolectric.buildActivity(CanvasActivity::class.java).setup().get()
        val pen = canvas.findViewById<RoundedFrameLayout>(R.id.iv_pen_tools)
        val drawView = canvas.findViewById<DrawView>(R.id.draw_view)
        assertTrue(pen.isClicked)
        assertEquals(ToolType.LINE, drawView.drawingMode)

        canvas.findViewById<RoundedFrameLayout>(R.id.iv_eraser_tools).performClick()

        assertFalse(pen.isClicked)
        assertEquals(ToolType.ERASE, drawView.drawingMode)
    }
}
