package draw.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import androidx.core.graphics.ColorUtils
import com.calmetor.draw.widget.DrawView
import com.calmetor.draw.widget.contract.IMode
import com.calmetor.draw.widget.mode.TextMode
import draw.BrushSettings
import draw.DrawTool
import draw.DrawingSurface
import draw.Renderable
import draw.callback.TextToolCallback
import draw.ToolType

/**
 * Text tool that edits at most one TextMode at a time, held in currentText. Touches move that text
 * only once its text is set.
 */
internal class TextDrawTool(context: Context, val drawingView: DrawingSurface) :
    DrawTool, BrushSettings, Renderable {
    val textPaint = Paint()
    /**
     * Opaque black dashes, 5px drawn and 10px skipped, used for the box around the text being
     * edited.
     */
    private val borderPaint = Paint().apply {
        setARGB(255, 0, 0, 0)
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(5f, 10f), 0f)
    }

    /**
     * alpha starts at 0, so any color set before reset() is fully transparent.
     */
    private var alpha = 0
    private var color = 0
    var currentText: TextMode? = null
    var callback: TextToolCallback? = null
    var customToolShown = false
    override fun setColor(newColor: Int) {
        // The incoming alpha is dropped. Example: 0x80112233 with alpha 0xff becomes 0xFF112233.
        color = ColorUtils.setAlphaComponent(newColor, alpha)
        currentText?.textColor = color
        (drawingView as DrawView).invalidate()
    }

    override fun setStrokeWidth(width: Float) {
    }

    override fun reset() {
        // Re-applying the color at full opacity also updates the current text's textColor.
        alpha = 0xff
        setColor(color)
    }

    override fun setMode(mode: IMode, drawingView: DrawingSurface) {
        // Other mode types are ignored, and only a mode for this tool's own surface replaces the
        // current text.
        if (mode !is TextMode) return
        if (drawingView == this.drawingView) {
            release()
            currentText = mode
            (this.drawingView as DrawView).invalidate()
            // A null text means no text has been entered yet, so text is requested. Otherwise the
            // custom tool opens for the existing text.
            if (mode.text == null) {
                callback?.requestText()
            } else {
                customToolShown = true
                callback?.showCustomTool()
            }
        }
    }

    override fun saveState() = currentText

    override fun pressAt(x: Float, y: Float) {
        // While a text is pending, further presses do nothing.
        if (currentText != null) return
        release()
        currentText = TextMode(ToolType.TEXT).apply {
            textColor = color
            centered = true
            textSize = 0f
            layoutText(textPaint)
            paddingLeft = x
            paddingTop = y
        }
        callback?.requestText()
    }

    override fun release() {
        callback?.attachComponent(this, this)
    }

    override fun cancelStroke() {
        // Clearing centered stops the dashed border from being drawn before the text is dropped.
        currentText?.centered = false
        currentText = null
        detachComponent()
    }

    override fun dragTo(x: Float, y: Float, motionEvent: MotionEvent) {
        // Drags with more than one pointer never start a text.
        if (currentText != null || motionEvent.pointerCount > 1) return
        release()
        currentText = TextMode(ToolType.TEXT).apply {
            textColor = color
            centered = true
            textSize = 0f
            layoutText(textPaint)
            paddingLeft = x
            paddingTop = y
        }
        callback?.requestText()
    }

    override fun draw(canvas: Canvas) {
        currentText?.let { drawTextMode(canvas, it) }
    }

    // italic marks an active drag, selectedIndex holds the dragging pointer id and
    // paddingRight/paddingBottom the offset from the touch point to the text origin (paddingLeft, paddingTop).
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events are reported as consumed even when there is no text to move. Multi-touch returns
        // false only while a text with text set exists.
        if (currentText?.text != null) {
            if (event.pointerCount > 1) return false
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> currentText?.let { currentText ->
                    val pointerId = event.getPointerId(0)
                    // A drag starts only when the touch lands inside the text box or a 32px margin around it
                    currentText.italic =
                        x > currentText.paddingLeft - 32 && x < currentText.paddingLeft + currentText.wrapWidth + 32 && y > currentText.paddingTop - 32 && y < currentText.paddingTop + currentText.textWidth + 32
                    if (currentText.italic) {
                        currentText.selectedIndex = pointerId
                        currentText.paddingRight = currentText.paddingLeft - x
                        currentText.paddingBottom = currentText.paddingTop - y
                    }
                }

                MotionEvent.ACTION_UP -> currentText?.let { t ->
                    event.getPointerId(0)
                    t.italic = false
                    t.selectedIndex = -1
                }

                MotionEvent.ACTION_MOVE -> currentText?.let { t ->
                    val pointerId = event.getPointerId(0)
                    if (t.italic) {
                        // When a different pointer carries on the drag, the offset is taken again
                        // so the text does not jump to the new finger.
                        if (pointerId != t.selectedIndex) {
                            t.selectedIndex = pointerId
                            t.paddingRight = t.paddingLeft - x
                            t.paddingBottom = t.paddingTop - y
                        }
                        // Example: with paddingLeft at 100, a touch at 110 gives paddingRight = -10, and moving to 150
                        // sets paddingLeft to 140.
                        t.paddingLeft = x + t.paddingRight
                        t.paddingTop = y + t.paddingBottom
                    }
                }
            }
            (drawingView as DrawView).invalidate()
        }
        return true
    }

    override fun detachComponent() {
        callback?.detachComponent()
    }

    fun drawTextMode(canvas: Canvas, drawMode: IMode) {
        if (drawMode !is TextMode) return
        if (drawMode.text != null) {
            drawMode.layoutText(textPaint)
            val x = drawMode.paddingLeft
            var y = drawMode.paddingTop
            val layout = drawMode.layout
            // An empty layout draws no text, but the border below can still be drawn.
            if (layout.lineCount != 0) {
                val metrics = layout.fontMetrics
                // ascent is negative, so its negation is the distance from the top of the line to
                // the baseline.
                val textBaseline = -metrics.ascent
                val lineDelta = metrics.descent + metrics.leading
                layout.lastLine--
                for (line in 0..layout.lastLine) {
                    y += textBaseline
                    // The last line of an ellipsized layout ends in "..."
                    val toWrite = if (layout.ellipsized && line == layout.lastLine) {
                        val start: Int = layout.lineStarts[line]
                        val end: Int = layout.lineEnds[line]
                        // Lines of three characters or fewer are drawn whole instead of trimmed.
                        if (end - start > 3) {
                            layout.text.substring(start, end - 3) + "..."
                        } else {
                            layout.text.substring(layout.lineStarts[line], layout.lineEnds[line])
                        }
                    } else {
                        layout.text.substring(layout.lineStarts[line], layout.lineEnds[line])
                    }
                    canvas.drawText(toWrite, x, y, layout.paint)
                    y += lineDelta
                }
            }
            // Dashed border around the text box (wrapWidth wide, textWidth high)
            if (drawMode.centered) {
                val path = drawMode.path
                path.reset()
                path.moveTo(drawMode.paddingLeft, drawMode.paddingTop)
                path.lineTo(drawMode.paddingLeft + drawMode.wrapWidth, drawMode.paddingTop)
                path.lineTo(
                    drawMode.paddingLeft + drawMode.wrapWidth,
                    drawMode.paddingTop + drawMode.textWidth
                )
                path.lineTo(drawMode.paddingLeft, drawMode.paddingTop + drawMode.textWidth)
                path.lineTo(drawMode.paddingLeft, drawMode.paddingTop)
                path.close()
                canvas.drawPath(path, borderPaint)
            }
        }
    }
}
