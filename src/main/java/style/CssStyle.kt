package style

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import border.FrameStyle
import border.RuleStyle

/**
 * The style of one HTML element or table cell, read from its tag, attributes and inline CSS.
 * Sizes are in px; width is -1 when the element gives none.
 */
class CssStyle {
    var width: Int = -1
    var borderColor: Int = Color.BLACK
    var borderWidth: Float = 0f
    var underline: Boolean = false
    var typeface: Typeface = Typeface.DEFAULT
    var rules: RuleStyle = RuleStyle.NONE
    var frame: FrameStyle = FrameStyle.NONE
    var gravity: Int = Gravity.START
    var padding: Float = 0f
    var paddingLeft: Float = 0f
    var paddingTop: Float = 0f
    var paddingRight: Float = 0f
    var paddingBottom: Float = 0f
    var textColor: Int = Color.BLACK
    var textSize: Float = 0f
    var textIndent: Float? = null
}
