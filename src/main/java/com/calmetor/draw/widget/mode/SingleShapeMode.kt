/*
 * Holds one shape's two end points, stroke width and colour, which touch calls update and which
 * are written to a Parcel. startAt anchors the shape, updateEnd or dragTo then move only the end
 * point, and draw copies the stroke width and colour into the paint.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import app.draw.parcel.SingleShapeModeCreator
import com.calmetor.draw.widget.contract.IMode
import draw.ToolType

open class SingleShapeMode(override val mode: ToolType) : IMode {

    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
    var strokeWidth = 0f
    var color = 0

    open fun applyPaint(paint: Paint) {
        paint.strokeWidth = strokeWidth
        paint.color = color
    }

    open fun draw(canvas: Canvas, paint: Paint) {
        applyPaint(paint)
    }

    /**
     * End equals start here, so the shape begins with zero size.
     */
    open fun startAt(x: Float, y: Float) {
        startX = x
        startY = y
        endX = x
        endY = y
    }

    open fun updateEnd(x: Float, y: Float) {
        endX = x
        endY = y
    }

    open fun dragTo(x: Float, y: Float) {
        endX = x
        endY = y
    }

    final override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order, and any reader must consume them in exactly this order.
     */
    final override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(mode.toString())
        writeInt(color)
        writeFloat(strokeWidth)
        writeFloat(startX)
        writeFloat(startY)
        writeFloat(endX)
        writeFloat(endY)
    }

    companion object {
        @JvmField
        val CREATOR = SingleShapeModeCreator()
    }

}
