/*
 * Base for tools that draw one shape by dragging: subclasses supply the surface and a factory for
 * the shape, while this class starts the shape on the first press or single-finger drag, moves its
 * end point on each move and hands it to the DrawView on lift. The current color and stroke width
 * are kept here, copied into each new shape, and later changes are pushed into a shape in
 * progress.
 */
package draw.text

import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import androidx.core.graphics.ColorUtils
import com.calmetor.draw.widget.DrawView
import com.calmetor.draw.widget.contract.IMode
import com.calmetor.draw.widget.mode.SingleShapeMode
import draw.BrushSettings
import draw.DrawTool
import draw.DrawingSurface
import draw.callback.TextToolCallback

abstract class ShapeTool : DrawTool, BrushSettings {

    var component: TextToolCallback? = null
    /**
     * Holds the shape being drawn; null means the next press or drag starts a new one.
     */
    private var shape: SingleShapeMode? = null

    private var color: Int = 0
    private var strokeWidth: Float = 0f
    /**
     * Starts at 0, so setColor before reset yields a color whose alpha component is 0.
     */
    private var alpha: Int = 0

    private val paint: Paint = Paint()

    init { initPaint() }

    abstract fun getDrawView(): DrawingSurface

    abstract fun createShape(): SingleShapeMode

    /**
     * Re-applies the now opaque alpha to the stored color, so a stored 0x00FF0000 becomes
     * 0xFFFF0000.
     */
    override fun reset() {
        alpha = 0xFF
        setColor(color)
    }

    override fun saveState(): Any? {
        return shape
    }

    override fun pressAt(x: Float, y: Float) {
        if (shape == null) {
            // The paint style is set again before each new shape, keeping it a round-capped
            // stroke.
            initPaint()
            release()
            shape = createShape().apply {
                // The labels are needed because inside apply the bare names resolve to the shape's
                // own properties.
                color = this@ShapeTool.color
                strokeWidth = this@ShapeTool.strokeWidth
                startAt(x, y)
            }
            (getDrawView() as DrawView).invalidate()
        }
    }

    override fun release() {
        component?.attachComponent(this)
    }

    override fun cancelStroke() {
        shape = null
        detachComponent()
    }

    override fun dragTo(x: Float, y: Float, event: MotionEvent) {
        // Same creation as pressAt, but a touch with two or more fingers starts nothing.
        if (shape == null && event.pointerCount <= 1) {
            initPaint()
            release()
            shape = createShape().apply {
                color = this@ShapeTool.color
                strokeWidth = this@ShapeTool.strokeWidth
                startAt(x, y)
            }
            (getDrawView() as DrawView).invalidate()
        }
    }

    override fun draw(canvas: Canvas) {
        shape?.let { drawShape(canvas, it) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (shape == null) {
            return true
        }

        // stop drawing if a second finger touches, and discard the shape
        if (event.pointerCount > 1) {
            cancelStroke()
            return true
        }

        val x = event.x
        val y = event.y

        when (event.action) {
            // Move only updates the end point; up also calls dragTo on the shape before adding it
            // to the DrawView.
            MotionEvent.ACTION_MOVE -> {
                shape?.updateEnd(x, y)
            }
            MotionEvent.ACTION_UP -> {
                shape?.dragTo(x, y)
                shape?.let { (getDrawView() as DrawView).addMode(it) }
            }
        }
        (getDrawView() as DrawView).invalidate()
        return true
    }

    override fun detachComponent() {
        component?.detachComponent()
    }

    fun drawShape(canvas: Canvas, draw: IMode) {
        if (draw !is SingleShapeMode) return
        draw.draw(canvas, paint)
    }

    fun initPaint() {
        paint.apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun setColor(color: Int) {
        // Replaces the alpha byte with the stored alpha, e.g. 0x80FF0000 with alpha 0xFF gives
        // 0xFFFF0000, and pushes the result into a shape in progress.
        this.color = ColorUtils.setAlphaComponent(color, alpha)
        shape?.color = this.color
    }

    override fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        shape?.strokeWidth = strokeWidth
    }
}
