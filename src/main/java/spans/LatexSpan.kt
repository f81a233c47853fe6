package spans

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import app.viewstyle.ViewSetting
import color.ColorProvider
import dimension.DimensionUtils

/**
 * Plain stand-in for an inline LaTeX renderer: no formula engine runs on Android here (jlatexmath
 * is java.awt only), so the span draws the formula's source text in the settings' font and colour,
 * scaled by latexInlineScale. errorMessage stays null since nothing is parsed. [render] does the
 * same for a block formula, as a bitmap.
 */
class LatexSpan(val context: Context, val setting: ViewSetting, val latex: String) : ReplacementSpan() {
    var errorMessage: String? = null

    private fun style(paint: Paint) {
        paint.isAntiAlias = true
        paint.typeface = setting.fontRegular
        paint.color = setting.textColor
        paint.textSize = DimensionUtils.toTextSize(context, setting.textSize * setting.latexInlineScale)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        style(paint)
        paint.getFontMetricsInt(fm)
        return paint.measureText(latex).toInt() + 1
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        style(paint)
        canvas.drawText(latex, x, y.toFloat(), paint)
    }

    companion object {
        // The formula's source text drawn on a bitmap at textSize px
        fun render(latex: String, textSize: Float, color: ColorProvider): Bitmap {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = textSize
            paint.color = color.color
            val metrics = paint.fontMetrics
            val width = maxOf(1, Math.ceil(paint.measureText(latex).toDouble()).toInt())
            val height = maxOf(1, Math.ceil((metrics.descent - metrics.ascent).toDouble()).toInt())
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawText(latex, 0f, -metrics.ascent, paint)
            return bitmap
        }
    }
}
