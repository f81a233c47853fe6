/*
 * Rectangle tool that fills the box as well as stroking it, keeping the parent's sharp corners.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Paint
import draw.ToolType

class FilledRectangleMode : OutlineRectangleMode(ToolType.SHAPE_FILLED_RECTANGLE) {

    override val mode :ToolType = ToolType.SHAPE_FILLED_RECTANGLE

    override fun applyPaint(paint: Paint) {
        super.applyPaint(paint)
        paint.style = Paint.Style.FILL_AND_STROKE
    }
}
