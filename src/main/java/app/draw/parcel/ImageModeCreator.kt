/*
 * Rebuilds an ImageMode from a parcel. It reads the tool type name, image Uri, bounds, scale, drag
 * flag, touch point, offsets, extra size and pointer id in one fixed order that must match the
 * writer.
 */
package app.draw.parcel

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.calmetor.draw.widget.mode.ImageMode
import draw.ToolType

class ImageModeCreator : Parcelable.Creator<ImageMode> {
    override fun createFromParcel(inParcel: Parcel): ImageMode {
        val imageMode = ImageMode(ToolType.valueOf(inParcel.readString() ?: ""))
        imageMode.uri = inParcel.readParcelable(Uri::class.java.classLoader)
        val bounds = inParcel.readParcelable<Rect?>(Rect::class.java.classLoader)
        // The parcelled Rect is copied field by field into the existing bounds object rather than
        // replacing it. A null Rect leaves the bounds as the constructor set them.
        if (bounds != null) {
            imageMode.bounds.top = bounds.top
            imageMode.bounds.bottom = bounds.bottom
            imageMode.bounds.left = bounds.left
            imageMode.bounds.right = bounds.right
        }
        imageMode.scale = inParcel.readInt()
        // The boolean travels as a byte, and any nonzero value reads as true.
        imageMode.dragging = inParcel.readByte() != 0.toByte()
        imageMode.touchX = inParcel.readFloat()
        imageMode.touchY = inParcel.readFloat()
        imageMode.offsetX = inParcel.readInt()
        imageMode.offsetY = inParcel.readInt()
        imageMode.extraWidth = inParcel.readInt()
        imageMode.extraHeight = inParcel.readInt()
        imageMode.activePointerId = inParcel.readInt()
        try {
            Log.d("TEST_PARCEL", "Sukses")
            BitmapFactory.decodeFile(imageMode.uri?.path ?: "")
        } catch (ignored: Exception) { }
        return imageMode
    }

    override fun newArray(size: Int): Array<ImageMode?> {
        return arrayOfNulls(size)
    }
}
