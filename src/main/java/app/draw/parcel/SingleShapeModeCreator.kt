/*
 * Rebuilds a SingleShapeMode from a parcel by reading the tool type name, color, stroke width and
 * then the start and end coordinates as four floats, in an order that must match how the shape was
 * written.
 */
package app.draw.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmetor.draw.widget.mode.SingleShapeMode
import draw.ToolType

class SingleShapeModeCreator : Parcelable.Creator<SingleShapeMode> {
    override fun createFromParcel(inParcel: Parcel): SingleShapeMode {
        val singlePointMode =
            SingleShapeMode(ToolType.valueOf(inParcel.readString() ?: ""))
        singlePointMode.color = inParcel.readInt()
        singlePointMode.strokeWidth = inParcel.readFloat()
        singlePointMode.startX = inParcel.readFloat()
        singlePointMode.startY = inParcel.readFloat()
        singlePointMode.endX = inParcel.readFloat()
        singlePointMode.endY = inParcel.readFloat()
        return singlePointMode
    }

    override fun newArray(size: Int): Array<SingleShapeMode?> {
        return arrayOfNulls(size)
    }

}
