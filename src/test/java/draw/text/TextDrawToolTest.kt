/*
 * Robolectric tests of the text tool: placing a text at a press, laying out its typed text,
 * dragging it by touches inside its box, wrapping lines at spaces, and sending a TextMode through
 * a Parcel. A recording callback adds the names of the attach, detach and requestText calls to
 * calls, so a test can check which of those the tool made and in what order. The touch helper
 * builds each MotionEvent at the current uptime. Each test builds its own tool on the Robolectric
 * application context.
 */
package draw.text

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import com.calmetor.draw.widget.DrawView
import com.calmetor.draw.widget.mode.TextMode
import draw.BrushSettings
import draw.ImageSupport
import draw.Renderable
import draw.ToolType
import draw.callback.TextToolCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextDrawToolTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private val calls = mutableListOf<String>()
    private val callback = object : TextToolCallback {
        override fun attachComponent(paint: BrushSettings) {}
        // Of the three attach overloads, only the one that takes a Renderable is recorded, so an
        // "attach" entry means that overload was called.
        override fun attachComponent(paint: BrushSettings, callback: Renderable) { calls += "attach" }
        override fun attachComponent(imageCallback: ImageSupport) {}
        override fun detachComponent() { calls += "detach" }
        override fun requestImage() {}
        override fun requestText() { calls += "requestText" }
        override fun showCustomTool() {}
    }

    private fun touch(tool: TextDrawTool, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // The down time and the event time are the same instant, and no meta keys are set; the
        // tool gets only the action and the point.
        tool.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun placedTextTakesTheTypedTextAndIsDraggedInsideItsBox() {
        val context = RuntimeEnvironment.getApplication()
        val tool = TextDrawTool(context, DrawView(context)).also { it.callback = callback }
        // Half-transparent colour with alpha 0x80; the check below expects the placed text to have
        // the same RGB at full alpha 0xFF.
        tool.setColor(0x80112233.toInt())
        tool.reset()
        tool.pressAt(100f, 50f)
        // Pressing must first attach a Renderable and then ask for text, with no detach recorded
        // in between.
        assertEquals(listOf("attach", "requestText"), calls)
        val text = tool.currentText!!
        assertEquals(0xFF112233.toInt(), text.textColor)

        // What the screen does with the text typed in its dialog.
        text.text = "hello world"
        // The mode's size and the tool's paint get the same 20 px size before the layout measures
        // with that paint.
        text.textSize = 20f
        tool.textPaint.textSize = 20f
        // At a 200 px wrap width, "hello world" at 20 px is expected to fit on one line, as the
        // check after drawing confirms.
        text.layout.layout(text.text, 200f, tool.textPaint)
        // The wrap width shrinks to the width the layout measured, and the text is laid out again
        // against it.
        text.wrapWidth = text.layout.measuredWidth
        text.layoutText(tool.textPaint)
        tool.draw(Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)))
        assertEquals("hello world", text.layout.text.substring(text.layout.lineStarts[0], text.layout.lineEnds[0]))

        // Worked example: the box starts at the press point (100, 50). A down at (110, 55) inside
        // it, then a move to (150, 95), is a drag of (40, 40), so the origin becomes (140, 90).
        touch(tool, MotionEvent.ACTION_DOWN, 110f, 55f)
        touch(tool, MotionEvent.ACTION_MOVE, 150f, 95f)
        touch(tool, MotionEvent.ACTION_UP, 150f, 95f)
        assertEquals(listOf(140f, 90f), listOf(text.paddingLeft, text.paddingTop))

        // A touch far outside the box leaves the text where it is.
        touch(tool, MotionEvent.ACTION_DOWN, 390f, 290f)
        // The down was outside the box, so this move does not drag; no ACTION_UP is sent, and the
        // offset is checked mid-gesture.
        touch(tool, MotionEvent.ACTION_MOVE, 380f, 280f)
        assertEquals(listOf(140f, 90f), listOf(text.paddingLeft, text.paddingTop))

        // Cancelling drops the current text and detaches, so currentText is null and detach is the
        // last callback.
        tool.cancelStroke()
        assertEquals(null, tool.currentText)
        assertEquals("detach", calls.last())
    }

    @Test
    fun layoutWrapsAtSpacesAndTheModeSurvivesAParcel() {
        val paint = Paint().apply { textSize = 20f }
        // The colour 7 and padding 3 are only marker values, checked after the parcel round trip.
        val mode = TextMode(ToolType.TEXT).apply { text = "hello world"; textColor = 7; paddingLeft = 3f }
        // The wrap width is half a pixel wider than "hello", so "hello" fits but "hello world"
        // does not; the break falls at the space, and neither line holds it.
        mode.layout.layout("hello world", paint.measureText("hello") + 0.5f, paint)
        assertEquals(2, mode.layout.lineCount)
        assertEquals(listOf("hello", "world"), (0..1).map { mode.layout.text.substring(mode.layout.lineStarts[it], mode.layout.lineEnds[it]) })

        val parcel = Parcel.obtain()
        mode.writeToParcel(parcel, 0)
        // Rewinds the parcel; without this, the CREATOR would start reading at the end of the
        // written data.
        parcel.setDataPosition(0)
        val copy = TextMode.CREATOR.createFromParcel(parcel)
        // listOf<Any?> lets the tool type, String, Int and Float sit in one list and be compared
        // with equals.
        assertEquals(listOf<Any?>(ToolType.TEXT, "hello world", 7, 3f), listOf(copy.mode, copy.text, copy.textColor, copy.paddingLeft))
    }

    /**
     * Native graphics gives real font measurement, so the font metrics used for the line height
     * below come from a real font.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTextOfTwoLinesIsAlsoDraggedByItsSecondLine() {
        val context = RuntimeEnvironment.getApplication()
        val tool = TextDrawTool(context, DrawView(context))
        tool.pressAt(100f, 50f)
        val text = tool.currentText!!
        // The newline forces a second line whatever the wrap width is.
        text.text = "hello\nworld"
        text.textSize = 20f
        text.layoutText(tool.textPaint)
        assertEquals(2, text.layout.lineCount)

        // The y is the top of the text (50) plus two line heights (descent − ascent), less one
        // pixel, so it falls inside the second line. For example, with a 23.5 px line height it is
        // 50 + 47 − 1 = 96.
        val secondLineY = 50f + 2 * tool.textPaint.fontMetrics.run { descent - ascent } - 1
        touch(tool, MotionEvent.ACTION_DOWN, 110f, secondLineY)
        touch(tool, MotionEvent.ACTION_MOVE, 110f, secondLineY + 10)
        // The 10 px move down shifts the top from 50 to 60.
        assertEquals(60f, text.paddingTop)
    }
}
