/*
 * Straight-line tool that draws one segment from the start point to the end point with the given
 * paint.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Canvas
import android.graphics.Paint
import draw.ToolType

class LineMode : SingleShapeMode(ToolType.SHAPE_LINE) {

    override val mode :ToolType = ToolType.SHAPE_LINE

    override fun draw(canvas: Canvas, paint: Paint) {
        super.draw(canvas, paint)
        canvas.drawLine(startX, startY, endX, endY, paint)
    }
}
