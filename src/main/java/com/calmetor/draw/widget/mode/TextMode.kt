/*
 * Keeps a text item's string, style, padding and wrap settings, lays the text out with its own
 * TextLayout, and writes all settings to a Parcel. layoutText must run before lineCount and
 * textWidth match the current text, and it may leave wrapWidth larger than before, which is then
 * saved with the rest.
 */
package com.calmetor.draw.widget.mode

import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Parcel
import app.draw.parcel.TextModeCreator
import com.calmetor.draw.widget.contract.IMode
import draw.ToolType
import text.TextLayout

class TextMode(override val mode: ToolType) : IMode {

    val layout = TextLayout().also {
        it.text = null
        it.paint = null
        it.lineStarts = IntArray(256)
        it.lineEnds = IntArray(256)
        it.start = 0
        it.lineCount = 0
        it.end = 0
        it.bounds = Rect()
        it.cache = null
        it.measured = false
    }
    val path = Path()

    var text: String? = null
    var textColor = 0
    var textSize = 0f
    var textWidth = 0f
    var selectedIndex = -1
    var centered = false
    var italic = false
    var paddingLeft = 0f
    var paddingTop = 0f
    var paddingRight = 0f
    var paddingBottom = 0f
    var wrapWidth = 200f
    var lineCount = 0

    /**
     * With null text nothing changes, so lineCount and textWidth keep their previous values.
     */
    fun layoutText(textPaint: Paint) {
        if (text != null) {
            textPaint.textSize = textSize
            textPaint.color = textColor
            // Widen the wrap width until the text lays out into at least one line.
            while(true) {
                layout.layout(text!!, wrapWidth, textPaint)
                val laidOutLines = layout.lineCount
                if (laidOutLines != 0) {
                    lineCount = laidOutLines
                    textWidth = layout.bounds.height().toFloat()
                    break
                } else {
                    // For example, starting from the default 200, text that gives no lines at 200
                    // is tried at 240, then 280, and so on.
                    wrapWidth += 40f
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(mode.toString())
        // Booleans are written as one byte, 1 or 0, and whatever reads the Parcel back must follow
        // this whole field order.
        writeByte(if (centered) 1 else 0)
        writeInt(textColor)
        writeFloat(textSize)
        writeString(text)
        writeByte(if (italic) 1 else 0)
        writeFloat(paddingLeft)
        writeFloat(paddingTop)
        writeFloat(paddingRight)
        writeFloat(paddingBottom)
        writeInt(selectedIndex)
        writeInt(lineCount)
        writeFloat(wrapWidth)
        writeFloat(textWidth)
    }

    companion object {
        @JvmField
        val CREATOR = TextModeCreator()
    }

}
