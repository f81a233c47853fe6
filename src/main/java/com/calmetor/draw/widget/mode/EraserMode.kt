/*
 * Records a freehand eraser stroke both as an Android Path and as a flat list of x, y floats.
 * startStroke must run first: it resets the path and fixes the start point that addStrokePoint
 * compares against. Only the float list goes into the parcel, not the Path geometry.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Path
import android.os.Parcel
import app.draw.parcel.EraserModeCreator
import com.calmetor.draw.widget.contract.IMode
import draw.ToolType
import java.util.LinkedList

class EraserMode(override val mode: ToolType) : Path(), IMode {

    var color: Int = 0
    var strokeWidth: Float = 0f
    /**
     * Coordinates alternate x then y, so the size is twice the number of recorded points.
     */
    val points = LinkedList<Float>()

    private var startX: Float = 0f
    private var startY: Float = 0f
    var endX: Float = 0f
    var endY: Float = 0f


    fun startStroke(x: Float, y: Float) {
        points.add(x)
        points.add(y)
        reset()
        moveTo(x, y)
        startX = x
        startY = y
        endX = x
        endY = y
    }

    fun addStrokePoint(x: Float, y: Float) {
        points.add(x)
        points.add(y)
        endX = x
        endY = y
        lineTo(endX, endY)
        // A point landing back on the start adds a tiny 1 by 2 box, so the stroke still covers
        // some area.
        if (startX == endX && startY == endY) {
            lineTo(endX, endY + 2)
            lineTo(endX + 1, endY + 2)
            lineTo(endX + 1, endY)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode.toString())
        dest.writeInt(color)
        dest.writeFloat(strokeWidth)
        // The count is written before the array and must be read back in the same order.
        dest.writeInt(points.size)
        dest.writeFloatArray(points.toFloatArray())
    }

    companion object {
        @JvmField
        val CREATOR: EraserModeCreator = EraserModeCreator()
    }

}
