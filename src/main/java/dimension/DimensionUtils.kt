package dimension

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import app.html.HtmlTableHelper
import app.viewstyle.ViewSetting
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Reads CSS lengths, colours and numbers, and turns text sizes into px.
 */
object DimensionUtils {

    private val lengthPattern = Regex("^(-?[0-9]*\\.?[0-9]+)(px|em|ex|ch|pt)?$")

    // A CSS length ("12px", "1.5em", "2ex", "3ch", "10pt" or a bare number of px) in px; the
    // default when the value is none of these
    fun parseDimension(setting: ViewSetting, value: String, default: Float?): Float? {
        val match = lengthPattern.find(value.trim().lowercase()) ?: return default
        val number = match.groupValues[1].toFloatOrNull() ?: return default
        return number * when (match.groupValues[2]) {
            "em" -> setting.EM_SCALE_TO_PX
            "ex" -> setting.EX_SCALE_TO_PX
            "ch" -> setting.CH_SCALE_TO_PX
            "pt" -> setting.PT_SCALE_TO_PX
            else -> 1f
        }
    }

    // The length under key in an inline style, or null when it has none
    fun getDimension(setting: ViewSetting, json: JSONObject?, key: String): Float? =
        HtmlTableHelper.getJsonString(json, key)?.let { parseDimension(setting, it, null) }

    // A CSS colour ("#rgb", "#rrggbb", "rgb(r,g,b)" or a colour name), or null when it is none
    fun parseColor(value: String): Int? {
        val color = value.trim().lowercase()
        val rgb = Regex("rgb\\((\\d+),(\\d+),(\\d+)\\)").find(color.replace(" ", ""))
        if (rgb != null) {
            val (r, g, b) = rgb.destructured
            return Color.rgb(r.toInt(), g.toInt(), b.toInt())
        }
        val hex = Regex("#([0-9a-f]{6}|[0-9a-f]{3})\\b").find(color)?.groupValues?.get(1)
        val name = when {
            hex == null -> color
            hex.length == 3 -> "#" + hex.map { "$it$it" }.joinToString("")
            else -> "#$hex"
        }
        return runCatching { Color.parseColor(name) }.getOrNull()
    }

    fun parseIntOrDefault(value: String, default: Int): Int = value.trim().toIntOrNull() ?: default

    // A length in dp as px on this screen
    fun dpToPx(dp: Int, context: Context): Int = dimenToPx(context, dp.toFloat())

    fun dimenToPx(context: Context, dp: Float): Int = dimenToPxFloat(context, dp).roundToInt()

    fun dimenToPxFloat(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    // A spacing in dp (line or image spacing of the settings) as px
    fun spacingToPx(context: Context, spacing: Float): Int = dimenToPx(context, spacing)

    // A text size in sp as px on this screen
    fun toTextSize(context: Context, size: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.resources.displayMetrics)
}
