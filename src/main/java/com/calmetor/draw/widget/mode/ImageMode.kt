/*
 * Holds an image placed on the canvas and moves or resizes it in response to touch. onDown decides
 * whether a drag starts and records where inside the image it was grabbed. onMove keeps that grab
 * offset under the finger, and updateBounds turns it into the image rectangle. Scale steps add to
 * the bitmap size through extraWidth and extraHeight.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.util.Log
import app.draw.parcel.ImageModeCreator
import com.calmetor.draw.widget.contract.IMode
import draw.ToolType
import kotlin.math.abs
import kotlin.math.roundToInt

class ImageMode(override val mode: ToolType) : IMode {

    var uri: Uri? = null
    var bitmap: Bitmap? = null

    var scale: Int = 0
    var extraWidth: Int = 0
    var extraHeight: Int = 0
    var offsetX: Int = 0
    var offsetY: Int = 0
    var touchY: Float = 0f
    var touchX: Float = 0f
    var dragging: Boolean = false
    var activePointerId: Int = -1

    val bounds: Rect = Rect()


    /**
     * A touch up to 32px outside the current bounds still grabs the image.
     */
    fun onDown(x: Float, y: Float, id: Int) {
        Log.e("@@@@", "Debug on down --- $x, $y --- $bounds")
        dragging = x > bounds.left - 32 && x < bounds.right + 32 && y > bounds.top - 32 && y < bounds.bottom + 32

        if (dragging) {
            activePointerId = id
            offsetX = (x - bounds.left).roundToInt()
            offsetY = (y - bounds.top).roundToInt()
        }
    }

    fun onMove(x: Float, y: Float, id: Int) {
        if (!dragging) return
        Log.e("@@@@", "moving -- $id $activePointerId")
        // When a different pointer continues the drag, the offset is measured again from that
        // pointer so the image does not jump.
        if (id != activePointerId) {
            activePointerId = id
            offsetX = (x - bounds.left).roundToInt()
            offsetY = (y - bounds.top).roundToInt()
        }
        touchX = x
        touchY = y
        updateBounds()
    }

    fun zoomOut() {
        // Each scale step changes the image width by 64px
        if (abs(scale - 1) > 10) return
        if (Math.min(bitmap?.width ?: 0, bitmap?.height ?: 0) + (scale - 1) * 64 < 0) return
        scale--
        updateScaleDimensions()
        updateBounds()
    }

    /**
     * Example: a touch at (150, 120) grabbed at offset (50, 20) puts the top-left at (100, 100). A
     * 200x100 bitmap with no extra size then gives right 300 and bottom 200.
     */
    fun updateBounds() {
        if (bitmap == null) return
        val topLeftX = touchX - offsetX
        val topLeftY = touchY - offsetY
        bounds.left = (topLeftX).roundToInt()
        bounds.top = (topLeftY).roundToInt()
        bounds.right = (topLeftX + (bitmap?.width ?: 0) + extraWidth).roundToInt()
        bounds.bottom = (topLeftY + (bitmap?.height ?: 0) + extraHeight).roundToInt()
    }

    fun updateScaleDimensions() {
        if (bitmap == null) return
        extraWidth = scale * 64
        // Height follows the bitmap's aspect ratio using integer division: a 200x100 bitmap at
        // scale 2 gives extraWidth 128 and extraHeight 100*64/200*2 = 64.
        extraHeight = (bitmap?.height ?: 0) * 64 / (bitmap?.width ?: 0) * scale
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the uri is written, not the bitmap, and the fields must be read back in exactly this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode.toString())
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(bounds, flags)
        dest.writeInt(scale)
        dest.writeByte(if (dragging) 1 else 0)
        dest.writeFloat(touchX)
        dest.writeFloat(touchY)
        dest.writeInt(offsetX)
        dest.writeInt(offsetY)
        dest.writeInt(extraWidth)
        dest.writeInt(extraHeight)
        dest.writeInt(activePointerId)
    }

    companion object {
        @JvmField
        val CREATOR: ImageModeCreator = ImageModeCreator()
    }

}
