/*
 * Ellipse tool that fills as well as outlines the oval drawn by its parent.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Paint
import draw.ToolType

class FilledEllipseMode : OutlineEllipseMode(ToolType.SHAPE_FILLED_ELLIPSE) {

    override val mode = ToolType.SHAPE_FILLED_ELLIPSE

    override fun applyPaint(paint: Paint) {
        super.applyPaint(paint)
        paint.style = Paint.Style.FILL_AND_STROKE
    }
}
