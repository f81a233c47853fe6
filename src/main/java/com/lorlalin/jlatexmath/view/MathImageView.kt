/*
 * Image view that shows either a LaTeX block rendered to a bitmap or a remote image loaded with
 * Glide, chosen by the element's tag name. All sizing and colour values come from the settings of
 * mRootView, so setRootView must be called before renderHtml or setBlockLayout. Rendering errors
 * are logged and also passed to the root view.
 */
package com.lorlalin.jlatexmath.view

import dimension.DimensionUtils
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.html.HtmlTableHelper
import app.viewstyle.ViewSetting
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import spans.LatexSpan
import com.belritec.student.geniesmart.presentation.template.adapter.ClickDispatcher
import com.lorlalin.jlatexmath.MathView
import kotlin.math.roundToInt
import org.jsoup.nodes.Element
import color.ColorProvider
import render.MathRenderResult

class MathImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : AppCompatImageView(context, attrs, defStyleAttr) {
    lateinit var mRootView: MathView

    /**
     * Screen width in pixels scaled by the setting and rounded, e.g. 1080 × 0.8 gives 864.
     */
    private val maxImageWidth: Int
        get() = (resources.displayMetrics.widthPixels * setting.maxImageScaleWidth).roundToInt()
    private val setting: ViewSetting
        get() = mRootView.settings

    /**
     * w is in dp; zero or a negative value means no width was given and falls back to
     * maxImageWidth.
     */
    private fun setImageWidth(w: Int) {
        val wrapWidth: Int = if (w > 0) {
            DimensionUtils.dpToPx(w, context)
        } else {
            maxImageWidth
        }
        val layoutParams = LinearLayout.LayoutParams(wrapWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(
            0,
            DimensionUtils.spacingToPx(context, setting.imageSpacing),
            0,
            DimensionUtils.spacingToPx(context, setting.imageSpacing)
        )
        // maxHeight only takes effect together with adjustViewBounds.
        maxHeight = DimensionUtils.dpToPx(setting.maxImageHeight, context)
        adjustViewBounds = true
        layoutParams.gravity = Gravity.CENTER
        this.layoutParams = layoutParams
    }

    fun renderHtml(text: String, element: Element) {
        try {
            // Tags other than these two leave the view unchanged.
            val tagName = element.tagName()
            // Block LaTeX is drawn to a bitmap; images are loaded from their src attribute
            if (tagName == "block-latex") {
                // Inside apply, textSize and latexBlockScale are read from the settings, so the
                // block size is the text size times that scale.
                setting.apply {
                    this@MathImageView.setImageBitmap(
                        LatexSpan.render(
                            text,
                            DimensionUtils.toTextSize(context, textSize * latexBlockScale),
                            ColorProvider(setting.textColor)
                        )
                    )
                }
                setBlockLayout()
            } else if (tagName == "img") {
                // Only the width from the parsed style is used here.
                val htmlParse: MathRenderResult = HtmlTableHelper.createTextCell(element, text, setting)
                setImageWidth(htmlParse.style.width)
                val url = element.attr("src")
                // Disk and memory caches are both turned off, so each render fetches the URL
                // again.
                Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(this)
                // Taps hand this view and the image URL to ClickDispatcher.
                setOnClickListener(ClickDispatcher(6, this, url))
            }
        } catch (exp: Exception) {
            // The source text is appended to the message so the failing input can be identified.
            Log.e("Failed mathjax", exp.message + " - " + text)
            mRootView.onSendError(exp.message + " - " + text)
        }
    }

    /**
     * Block LaTeX keeps the bitmap's natural size and is aligned to the start, while img elements
     * are centred.
     */
    fun setBlockLayout() {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            DimensionUtils.spacingToPx(context, setting.imageSpacing),
            0,
            DimensionUtils.spacingToPx(context, setting.imageSpacing)
        )
        layoutParams.gravity = Gravity.START
        this.layoutParams = layoutParams
    }

    /**
     * Must run before any other method, because the settings getter reads mRootView.
     */
    fun setRootView(rootView: MathView) {
        this.mRootView = rootView
        adjustViewBounds = true
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
