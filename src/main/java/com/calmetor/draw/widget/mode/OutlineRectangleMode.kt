/*
 * Rectangle tool that draws the box between the start and end points. Square caps and miter joins
 * keep the corners sharp.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Canvas
import android.graphics.Paint
import draw.ToolType

open class OutlineRectangleMode constructor(override val mode: ToolType) : SingleShapeMode(mode) {

    override fun applyPaint(paint: Paint) {
        super.applyPaint(paint)
        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeJoin = Paint.Join.MITER
    }

    final override fun draw(canvas: Canvas, paint: Paint) {
        super.draw(canvas, paint)
        canvas.drawRect(startX, startY, endX, endY, paint)
    }

}
