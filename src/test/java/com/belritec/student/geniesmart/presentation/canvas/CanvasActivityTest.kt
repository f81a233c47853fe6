/*
 * Builds CanvasActivity through Robolectric's full lifecycle and works its tool views, popup
 * panels, text dialog and DrawView with clicks and synthetic touch events. It then reads the
 * drawing back from the view's mode and drawn items. Each test builds its own activity, but the
 * EventBus default instance is shared, so the save test removes the sticky event it checks.
 */
package com.belritec.student.geniesmart.presentation.canvas

import com.belritec.student.core.view.RoundedFrameLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.util.isClicked
import com.calmetor.draw.widget.DrawView
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.belritec.student.geniesmart.data.store.remote.model.CanvasEvent
import androidx.core.content.ContextCompat
import com.calmetor.draw.widget.mode.PathMode
import com.calmetor.draw.widget.mode.TextMode
import draw.ToolType
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The drawing canvas: it opens with the pen chosen, choosing another tool unmarks the pen,
 * the colour and thickness panels open from the side tools and the next stroke takes what they pick, a text tapped
 * onto the canvas is typed in its dialog and kept, and a saved
 * drawing waits as a sticky event for the question screen, which is stopped behind it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CanvasActivityTest {
    @Test
    fun theCanvasOpensWithThePenAndAnotherToolTakesItsPlace() {
        // setup() runs create, start and resume, so the views exist and the default tool is
        // already applied.
        val canvas = Robolectric.buildActivity(CanvasActivity::class.java).setup().get()
        val pen = canvas.findViewById<RoundedFrameLayout>(R.id.iv_pen_tools)
        val drawView = canvas.findViewById<DrawView>(R.id.draw_view)
        assertTrue(pen.isClicked)
        // The pen draws in LINE mode.
        assertEquals(ToolType.LINE, drawView.drawingMode)

        // Choosing the eraser both switches the mode and clears the pen's selected mark.
        canvas.findViewById<RoundedFrameLayout>(R.id.iv_eraser_tools).performClick()

        assertFalse(pen.isClicked)
        assertEquals(ToolType.ERASE, drawView.drawingMode)
    }

    @Test
    fun aSavedDrawingStaysForTheQuestionScreen() {
        val canvas = Robolectric.buildActivity(CanvasActivity::class.java).setup().get()
        val drawView = canvas.findViewById<DrawView>(R.id.draw_view)
        // One stroke from (10,10) through (60,60) to (90,90), sent as raw down, move and up events
        // so DrawView records a path.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)
            .forEach { (action, at) -> drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0)) }
        val save = canvas.findViewById<android.view.View>(R.id.btn_save_canvas)

        // Save is pressed with a down and up touch at (1,1) in the button's own coordinates, not
        // with performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { save.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }

        // removeStickyEvent both returns and clears the posted event, so the event cannot reach a
        // later test in the same JVM.
        assertNotNull(EventBus.getDefault().removeStickyEvent(CanvasEvent::class.java)?.uri)
        // Saving also finishes the canvas.
        assertTrue(canvas.isFinishing)
    }

    @Test
    fun theColourAndThicknessPanelsOpenAndTheNextStrokeTakesWhatIsPicked() {
        val canvas = Robolectric.buildActivity(CanvasActivity::class.java).setup().get()
        val drawView = canvas.findViewById<DrawView>(R.id.draw_view)

        canvas.findViewById<RoundedFrameLayout>(R.id.iv_color_tools).performClick()
        // The latest popup window the app showed. The test keeps using this same object after the
        // thickness tool, so both panels are expected to share one window.
        val panel = shadowOf(canvas.application).latestPopupWindow
        assertTrue(panel.isShowing)
        panel.contentView.findViewById<RoundedFrameLayout>(R.id.ic_tools_color_green).performClick()
        // Picking a colour closes the panel.
        assertFalse(panel.isShowing)
        canvas.findViewById<RoundedFrameLayout>(R.id.iv_thickness_tools).performClick()
        assertTrue(panel.isShowing)
        panel.contentView.findViewById<RoundedFrameLayout>(R.id.ic_tools_thickness_1).performClick()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)
            .forEach { (action, at) -> drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0)) }

        // The last drawn item is the stroke just made, carrying the colour and width picked above.
        val stroke = drawView.drawnItems.last() as PathMode
        // The colour resource is resolved the same way the app would, so the comparison is between
        // colour ints.
        assertEquals(ContextCompat.getColor(canvas, R.color.gsm_canvas_green), stroke.color)
        // The first thickness is the thickest pen, 8dp
        assertEquals(8 * canvas.resources.displayMetrics.density, stroke.strokeWidth)
    }

    @Test
    fun aTextTappedOntoTheCanvasIsTypedInItsDialogAndKept() {
        val canvas = Robolectric.buildActivity(CanvasActivity::class.java).setup().get()
        val drawView = canvas.findViewById<DrawView>(R.id.draw_view)
        // With the text tool chosen, a tap at (40,40) is expected to open the editor dialog.
        canvas.findViewById<RoundedFrameLayout>(R.id.iv_text_tools).performClick()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 40f, 40f, 0)) }

        // Robolectric's most recently shown dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_text_editor_container).setText("x = 3")
        val insert = dialog.findViewById<View>(R.id.btn_insert_text)
        // Insert is pressed by touch, like the save button.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { insert.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        // Done is pressed before the drawing is read back.
        canvas.findViewById<View>(R.id.iv_tools_text_done).performClick()

        assertEquals("x = 3", (drawView.drawnItems.last() as TextMode).text)
    }
}
