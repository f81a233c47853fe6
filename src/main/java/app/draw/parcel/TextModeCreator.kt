/*
 * Rebuilds a TextMode from a parcel by reading its tool type, styling, text, padding, selection,
 * line count and measured widths in a fixed sequence that must mirror the writer. A change to the
 * order on either side shifts every later read.
 */
package app.draw.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmetor.draw.widget.mode.TextMode
import draw.ToolType

class TextModeCreator : Parcelable.Creator<TextMode> {
    override fun createFromParcel(inParcel: Parcel): TextMode {
        val textMode = TextMode(ToolType.valueOf(inParcel.readString() ?: ""))
        // Booleans are stored as single bytes, where any nonzero byte means true.
        textMode.centered = inParcel.readByte() != 0.toByte()
        textMode.textColor = inParcel.readInt()
        textMode.textSize = inParcel.readFloat()
        textMode.text = inParcel.readString()
        textMode.italic = inParcel.readByte() != 0.toByte()
        textMode.paddingLeft = inParcel.readFloat()
        textMode.paddingTop = inParcel.readFloat()
        textMode.paddingRight = inParcel.readFloat()
        textMode.paddingBottom = inParcel.readFloat()
        textMode.selectedIndex = inParcel.readInt()
        textMode.lineCount = inParcel.readInt()
        textMode.wrapWidth = inParcel.readFloat()
        textMode.textWidth = inParcel.readFloat()
        return textMode
    }

    override fun newArray(size: Int): Array<TextMode?> {
        return arrayOfNulls(size)
    }

}
