/*
 * Triangle tool that fills as well as outlines the triangle drawn by its parent.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Paint
import draw.ToolType

class FilledTriangleMode : OutlineTriangleMode(ToolType.SHAPE_FILELD_TRIANGLE) {

    override val mode = ToolType.SHAPE_FILELD_TRIANGLE

    override fun applyPaint(paint: Paint) {
        super.applyPaint(paint)
        paint.style = Paint.Style.FILL_AND_STROKE
    }
}
