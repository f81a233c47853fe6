/*
 * Triangle tool whose base runs along the start row from startX to endX, with the apex halfway
 * across at endY. The input methods keep apexX current, and draw builds a fresh path on each call.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import draw.ToolType

open class OutlineTriangleMode constructor(override val mode: ToolType) : SingleShapeMode(mode) {

    /**
     * Example: start (0, 0) and end (100, 50) give apexX 50, so the corners are (0, 0), (50, 50)
     * and (100, 0).
     */
    private var apexX: Float = 0f

    final override fun draw(canvas: Canvas, paint: Paint) {
        super.draw(canvas, paint)
        val path: Path = Path()
        path.apply {
            moveTo(startX, startY)
            lineTo(startX, startY)
            lineTo(apexX, endY)
            lineTo(endX, startY)
            close()
        }
        canvas.drawPath(path, paint)
    }

    final override fun startAt(x: Float, y: Float) {
        super.startAt(x, y)
        apexX = startX + (endX - startX) / 2
    }

    final override fun updateEnd(x: Float, y: Float) {
        endX = x
        endY = y
        apexX = startX + (x - startX) / 2
    }

    final override fun dragTo(x: Float, y: Float) {
        endX = x
        endY = y
        apexX = startX + (x - startX) / 2
    }

}
