/*
 * Draws a straight line with one filled triangular head at the end point. Each input method stores
 * the end point and rebuilds the head path at once, so draw only replays it. The head scales with
 * strokeWidth, which applyPaint copies, along with the color, into a private fill paint.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import kotlin.math.atan
import kotlin.math.cos
import draw.ToolType
import util.ArrowGeometry
import kotlin.math.pow
import kotlin.math.sqrt

class SingleHeadArrowMode : SingleShapeMode(ToolType.SHAPE_SINGLE_ARROW) {
    override val mode: ToolType = ToolType.SHAPE_SINGLE_ARROW

    /**
     * Fill paint for the head. applyPaint overwrites its color and width, so the black only lasts
     * until that call.
     */
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    /**
     * Head corners and path, reused on every update rather than reallocated.
     */
    private val tipPoint = PointF()
    private val firstWingPoint = PointF()
    private val secondWingPoint = PointF()
    private val headPath = Path()


    override fun applyPaint(paint: Paint) {
        super.applyPaint(paint)
        this.paint.apply {
            color = this@SingleHeadArrowMode.color
            strokeWidth = this@SingleHeadArrowMode.strokeWidth
        }
    }

    /**
     * The head is not recomputed here, so it reflects strokeWidth as it stood at the last update.
     */
    override fun draw(canvas: Canvas, paint: Paint) {
        super.draw(canvas, paint)
        canvas.drawLine(startX, startY, endX, endY, paint)
        canvas.drawPath(headPath, this.paint)
    }

    override fun startAt(x: Float, y: Float) {
        super.startAt(x, y)
        updateArrowHead()
    }

    override fun updateEnd(x: Float, y: Float) {
        endX = x
        endY = y
        updateArrowHead()
    }

    override fun dragTo(x: Float, y: Float) {
        endX = x
        endY = y
        updateArrowHead()
    }

    /**
     * The base sits strokeWidth*2 back from the end along the line, and the wings spread
     * strokeWidth*2 along the perpendicular. The tip is then pushed strokeWidth*4 forward.
     * Example: strokeWidth 5 on (0,0)-(100,0) puts the base at x 90 and the tip at x 110.
     */
    fun updateArrowHead() {
        val x1 = startX
        val y1 = startY
        val x2 = endX
        val y2 = endY

        val lineLength = sqrt((x2 - x1).pow(2) + (y2 - y1).pow(2))
        val slope = (y2 - y1) / (x2 - x1)
        val perpSlope = -1 / slope
        val cos = cos(atan(perpSlope))

        // Below four stroke widths of length, the head is anchored at the point
        // ArrowGeometry.setMidpoint writes instead of near the end.
        if (strokeWidth * 4 > lineLength) {
            ArrowGeometry.setMidpoint(tipPoint, x1, y1, x2, y2)
            ArrowGeometry.offsetPoint(firstWingPoint, tipPoint, strokeWidth * 2, cos, perpSlope)
            ArrowGeometry.offsetPoint(secondWingPoint, tipPoint, -strokeWidth * 2, cos, perpSlope)
            // A zero-length line has no direction, so the tip shift is skipped to avoid dividing
            // by zero.
            if (lineLength > 0) {
                tipPoint.x += strokeWidth * 4 * (x2 - x1) / lineLength
                tipPoint.y += strokeWidth * 4 * (y2 - y1) / lineLength
            }
        } else {
            tipPoint.x = x2 - strokeWidth * 2 * (x2 - x1) / lineLength
            tipPoint.y = y2 - strokeWidth * 2 * (y2 - y1) / lineLength
            ArrowGeometry.offsetPoint(firstWingPoint, tipPoint, strokeWidth * 2, cos, perpSlope)
            ArrowGeometry.offsetPoint(secondWingPoint, tipPoint, -strokeWidth * 2, cos, perpSlope)
            tipPoint.x += strokeWidth * 4 * (x2 - x1) / lineLength
            tipPoint.y += strokeWidth * 4 * (y2 - y1) / lineLength
        }

        ArrowGeometry.addTrianglePath(headPath, firstWingPoint, secondWingPoint, tipPoint)
    }

}
