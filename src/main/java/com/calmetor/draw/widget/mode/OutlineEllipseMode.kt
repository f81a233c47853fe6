/*
 * Oval tool whose ellipse fills the box spanned by the start and end points. Every input method
 * refreshes that box before draw reads it. Subclasses can only change the paint, because drawing
 * and input handling are final.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import draw.ToolType

open class OutlineEllipseMode constructor(override val mode: ToolType) : SingleShapeMode(mode) {


    val bounds = RectF()

    final override fun draw(canvas: Canvas, paint: Paint) {
        super.draw(canvas, paint)
        canvas.drawOval(bounds, paint)
    }

    final override fun startAt(x: Float, y: Float) {
        super.startAt(x, y)
        updateBounds()
    }

    final override fun updateEnd(x: Float, y: Float) {
        endX = x
        endY = y
        updateBounds()
    }

    final override fun dragTo(x: Float, y: Float) {
        endX = x
        endY = y
        updateBounds()
    }

    /**
     * The corners are copied unsorted, so dragging up or left leaves left greater than right.
     */
    fun updateBounds() {
        bounds.apply {
            left = startX
            top = startY
            right = endX
            bottom = endY
        }
    }
}
