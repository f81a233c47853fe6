/*
 * Shows a queue of onboarding tooltip steps as a full-screen overlay. The overlay dims the screen
 * with a bitmap that has rounded holes cut over the highlighted views, and places a popup card
 * with a title, description and button above or below them. Steps are queued with add, which
 * measures their highlight rectangles at that moment, and started with build. A tap on the overlay
 * or the card calls moveToNext to advance. A step is skipped unless TooltipSession still marks its
 * type as pending and its views are visible; once drawn, its type is marked as seen. While a run
 * is active (isShow), add and clear do nothing.
 */
package com.belritec.android.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.belritec.android.R
import com.belritec.student.core.config.Constant
import com.belritec.student.core.database.sharedpreferences.TooltipSession

import kotlin.jvm.JvmOverloads

/**
 * Full-screen FrameLayout that starts GONE with a transparent background and holds the popup card
 * and an arrow image as direct children.
 */
class TooltipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * One step: type picks the texts and popup placement in draw, and highLightViews are cut out
     * of the dimmed background. As a data class it is the key of mapRect, so changing type or the
     * list after add changes its hash and loses the map entry.
     */
    data class TooltipIntro(
        var type: Constant.TooltipType = Constant.TooltipType.GenerateWorksheet,
        var highLightViews: ArrayList<View> = arrayListOf()
    ) {
        /**
         * A step with no views always shows. Otherwise it shows only if at least one view is
         * VISIBLE; drawCurrentStep skips the step when this returns false.
         */
        fun isShow(): Boolean {
            if (highLightViews.isEmpty()) {
                return true
            }
            return highLightViews.any { (it?.visibility ?: View.GONE) == View.VISIBLE }
        }
    }

    /**
     * Called from showPopup on every step shown and from hidePopup when the run ends. The
     * hidePopup call in init runs before a callback can be assigned, so it is never reported.
     */
    interface Callback {
        fun onSuccessOrCancelDraw()
    }

    enum class OpenBubbleTooltipFrom {
        ChangeSubject,
        GenerateWorksheet
    }

    /**
     * Steps in the order they were added; index is the current one and only moves forward.
     */
    private val steps = arrayListOf<TooltipIntro>()
    private var index: Int = 0
    /**
     * Highlight rectangles per step, computed once in add in screen coordinates shifted up by the
     * status bar height. They are not recomputed if the views move later.
     */
    private val mapRect: HashMap<TooltipIntro, ArrayList<RectF>> = hashMapOf()

    /**
     * Used for dp conversion and for centring the card across the full screen width.
     */
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    var callback: Callback? = null
    private val tooltipSession = TooltipSession(context)

    /**
     * Truncates: 300 dp at density 2.625 is 787.5, giving 787 px. getDpFloat keeps the fraction.
     */
    private fun getDp(dp: Int): Int = (dp * displayMetrics.density).toInt()
    private fun getDpFloat(dpFloat: Int): Float = dpFloat * displayMetrics.density

    /**
     * Reads the platform status_bar_height dimen. Returns 0 when the dimen is missing or the
     * lookup throws.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        try {
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            return result
        }
        return result
    }

    /**
     * A 300 dp wide vertical card added at the overlay's top-left corner and moved into place only
     * through translation in translateTooltip.
     */
    private val popupLayout by lazy {
        LinearLayout(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    getDp(300),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // No top padding, so the close button sits in the corner; 16 dp stays below the
            // button.
            setPadding(getDp(0), getDp(0), getDp(0), getDp(16))
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundResource(R.drawable.bg_dictionary)
        }
    }

    private val popupTitle by lazy {
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(getDp(16), getDp(16), getDp(16), getDp(0))
            }
            gravity = Gravity.CENTER_HORIZONTAL
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            // Placeholder text; every branch of draw replaces it.
            text = "Sample tooltip"
            typeface = ResourcesCompat.getFont(context, com.belritec.student.core.R.font.dmsans_bold)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private val popupDescription by lazy {
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(getDp(16), getDp(8), getDp(16), getDp(0))
            }
            gravity = Gravity.CENTER_HORIZONTAL
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            text = "Sample tooltip description"
            typeface = ResourcesCompat.getFont(context, com.belritec.student.core.R.font.dmsans_regular)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Has no click listener of its own; a tap on it is handled by the clickable popupLayout, which
     * advances the step.
     */
    private val popupButton by lazy {
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getDp(32)
            ).apply {
                setMargins(getDp(16), getDp(16), getDp(16), getDp(0))
                // LayoutParams has no setPadding, so this call resolves to the TextView and gives
                // the button 48 dp of horizontal padding.
                setPadding(getDp(48), getDp(0), getDp(48), getDp(0))
            }
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            text = context.getString(com.belritec.student.core.R.string.core_action_done)
            typeface = ResourcesCompat.getFont(context, com.belritec.student.core.R.font.dmsans_bold)
            background = ContextCompat.getDrawable(context, R.drawable.bg_round_orange_80)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private val popupCloseButton by lazy {
        ImageView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    getDp(24),
                    getDp(24)
                )
                    .apply {
                        setMargins(getDp(0), getDp(0), getDp(0), getDp(0))
                        // setPadding again resolves to the ImageView, while gravity is set on the
                        // params and pins the icon to the top right of the vertical card.
                        setPadding(getDp(6), getDp(6), getDp(6), getDp(6))
                        gravity = Gravity.TOP or Gravity.RIGHT
                    }
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
            setColorFilter(ContextCompat.getColor(context, R.color.new_theme_orange))
        }
    }

    /**
     * Added to the overlay, but both showPopup and hidePopup set it GONE.
     */
    private val arrowTooltipView by lazy {
        ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                getDp(16),
                getDp(8)
            )
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dictionary_tooltips))
        }
    }

    /**
     * True from build until hidePopup. It blocks add, clear and a second build during a run.
     */
    private var isShow: Boolean = false

    /**
     * The children go into popupLayout before popupLayout is added to the overlay. hidePopup then
     * resets the card, the arrow and the overlay to hidden.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setPadding(getDp(0), getDp(0), getDp(0), getDp(0))
        visibility = View.GONE
        setBackgroundColor(Color.TRANSPARENT)
        popupLayout.addView(popupCloseButton)
        popupLayout.addView(popupTitle)
        popupLayout.addView(popupDescription)
        popupLayout.addView(popupButton)
        addView(popupLayout)
        addView(arrowTooltipView)
        hidePopup()

        // Both listeners advance, so a tap on the card or on the dimmed area moves to the next
        // step. No tap ends the whole run at once.
        popupLayout.setOnClickListener {
            moveToNext()
        }

        setOnClickListener {
            moveToNext()
        }
    }

    /**
     * Ends the run and clears isShow. steps and mapRect are kept, so a later build replays the
     * same steps, subject to the session status.
     */
    private fun hidePopup() {
        isShow = false
        popupLayout.visibility = GONE
        arrowTooltipView.visibility = GONE
        visibility = GONE
        callback?.onSuccessOrCancelDraw()
    }

    /**
     * Only reveals the card; the overlay itself was made visible in drawCurrentStep.
     */
    private fun showPopup() {
        popupLayout.visibility = VISIBLE
        arrowTooltipView.visibility = GONE
        callback?.onSuccessOrCancelDraw()
    }

    /**
     * Centres the card horizontally: on a 1080 px screen with a 787 px card, translationX is
     * 146.5. A zero duration applies the move at once. The result depends on measured sizes, which
     * is why callers run inside popupLayout.post. y is the card's top edge.
     */
    private fun translateTooltip(y: Float) {
        popupLayout
            .animate()
            .translationX((displayMetrics.widthPixels - popupLayout.measuredWidth) / 2f)
            .translationY(y)
            .setDuration(0L)
    }

    /**
     * Hides the overlay once index passes the last step. drawCurrentStep calls back here for
     * skipped steps, so consecutive skipped steps recurse once each.
     */
    private fun moveToNext() {
        index++
        if (steps.size <= index) {
            hidePopup()
        } else {
            drawCurrentStep(index)
        }
    }

    private fun showPopupWithDefaultOffset() {
        showPopup()
        translateTooltip(getDpFloat(64))
    }

    /**
     * y = topmost rect top − card height − 16 dp. At density 2 with top 900 and height 400: 900 −
     * 400 − 32 = 468. With no rects, top is 0, so y is negative.
     */
    private fun showPopupAboveHighlights(listRectF: ArrayList<RectF>) {
        showPopup()
        val top = listRectF.map { it.top }.minOrNull()
        translateTooltip((top ?: 0f) - popupLayout.measuredHeight - getPopupHighlightDistance())
    }

    /**
     * Same placement as showPopupAboveHighlights, but falls back to 80 dp from the top when there
     * are no rects.
     */
    private fun showPopupAboveHighlightsOrDefault(listRectF: ArrayList<RectF>) {
        showPopup()
        val top = listRectF.map { it.top }.minOrNull()
        if (top != null) {
            translateTooltip(top - popupLayout.measuredHeight - getPopupHighlightDistance())
        } else {
            translateTooltip(getDpFloat(80))
        }
    }

    /**
     * y = lowest rect bottom + 16 dp; with no rects it is just 16 dp.
     */
    private fun showPopupBelowHighlights(listRectF: ArrayList<RectF>) {
        showPopup()
        val bottom = listRectF.map { it.bottom }.maxOrNull()
        translateTooltip((bottom ?: 0f) + getPopupHighlightDistance())
    }

    /**
     * Computes y the same way as showPopupBelowHighlights.
     */
    private fun showPopupBelowHighlightsWithBottom(listRectF: ArrayList<RectF>) {
        showPopup()
        val bottom = listRectF.map { it.bottom }.maxOrNull()
        translateTooltip((bottom ?: 0f) + getPopupHighlightDistance())
    }

    /**
     * Extra space around each highlight for every type except TrackYourProgress.
     */
    private fun getHighLightMargin(): Float {
        return getDpFloat(8)
    }

    private fun getPopupHighlightDistance(): Float {
        return getDpFloat(16)
    }

    /**
     * Builds the rect from the view's screen position and measured size, grows it by margin on
     * each side, then shifts it up by the status bar height. Example at density 2 (margin 16 px),
     * view at (100, 500) sized 200×80, status bar 48 px: (84, 436, 316, 548).
     */
    private fun calculateHighLightSize(position: Int, view: View, type: Constant.TooltipType): RectF {
        val locationOnScreen = intArrayOf(0, 0)
        view.getLocationOnScreen(locationOnScreen)
        val x = locationOnScreen[0]
        val y = locationOnScreen[1]
        // The first view (position 0) shrinks by 4 dp; the other views shrink by 1 dp.
        val margin = if (type == Constant.TooltipType.TrackYourProgress) {
            // Progress highlights use a negative margin so they sit inside the views
            if (position == 0) {
                getDpFloat(-4)
            } else {
                getDpFloat(-1)
            }
        } else {
            getHighLightMargin()
        }
        return RectF(
            x - margin,
            y - margin - getStatusBarHeight(),
            x + view.measuredWidth + margin,
            y + view.measuredHeight + margin - getStatusBarHeight()
        )
    }

    /**
     * Ignored during a run. The views must already be measured and placed, because the rects are
     * taken now. Null entries are skipped, so the rect list can be shorter than highLightViews,
     * though position still counts the original list.
     */
    fun add(intro: TooltipIntro) {
        if (isShow) {
            return
        }

        steps.add(intro)
        // Adding an equal intro again appends a second step but overwrites the single shared map
        // entry.
        mapRect[intro] = arrayListOf()
        intro.highLightViews.forEachIndexed { position, view ->
            if (view != null) {
                mapRect[intro]?.add(calculateHighLightSize(position, view, intro.type))
            }
        }
    }

    /**
     * Starts from the first step; does nothing if the queue is empty or a run is active.
     */
    fun build() {
        if (steps.isNotEmpty() && !isShow) {
            index = 0
            isShow = true
            drawCurrentStep(index)
        }
    }

    /**
     * Ignored while a run is active, so queued steps cannot be dropped mid-run.
     */
    fun clear() {
        if (isShow) {
            return
        }
        steps.clear()
        mapRect.clear()
    }

    /**
     * An out-of-range index returns silently. The status map is read fresh for each step, and the
     * step shows only if the entry for its type is exactly true; a missing entry means skip.
     */
    private fun drawCurrentStep(currentIndex: Int) {
        val step = steps.getOrNull(currentIndex) ?: return

        val safeTooltipStatus = tooltipSession.getTooltipStatus()
        val isShouldShow = safeTooltipStatus[step.type] == true && step.isShow()

        if (!isShouldShow) {
            moveToNext()
        } else {
            // The overlay is made visible before the post so it has been measured when draw builds
            // a bitmap of its size.
            visibility = View.VISIBLE
            post {
                draw(step)
            }
        }
    }

    /**
     * Every branch dims the screen with holes, falling back to a plain semi-transparent colour if
     * the bitmap fails. It then sets the texts and keeps the card INVISIBLE, so it is measured but
     * unseen until the posted placement runs. The type is marked seen before that placement
     * happens.
     */
    private fun draw(step: TooltipIntro) {
        when (step.type) {
            Constant.TooltipType.GenerateWorksheet -> {
                val rects = mapRect[step] ?: arrayListOf()
                // Passes the possibly null map entry, not rects; a null entry draws no holes.
                val background = drawCropBackground(mapRect[step])
                background?.run {
                    this@TooltipView.background = BitmapDrawable(resources, this)
                } ?: setBackgroundColor(ContextCompat.getColor(context, R.color.black_opac_50))
                popupCloseButton.visibility = GONE
                popupTitle.text = context.getString(R.string.label_tooltip_generate_worksheet_title)
                popupDescription.text =
                    context.getString(R.string.label_tooltip_generate_worksheet_subtitle)

                popupLayout.visibility = INVISIBLE
                popupLayout.post {
                    showPopupAboveHighlights(rects)
                }
            }
            Constant.TooltipType.AskATeacher -> {
                val rects = mapRect[step] ?: arrayListOf()
                val background = drawCropBackground(rects)
                background?.run {
                    this@TooltipView.background = BitmapDrawable(resources, this)
                } ?: setBackgroundColor(ContextCompat.getColor(context, R.color.black_opac_50))
                popupCloseButton.visibility = GONE
                popupTitle.text = context.getString(R.string.label_tooltip_genieask_title)
                popupDescription.text = context.getString(R.string.label_tooltip_genieask_subtitle)

                popupLayout.visibility = INVISIBLE
                popupLayout.post {
                    showPopupBelowHighlights(rects)
                }
            }
            Constant.TooltipType.TrackYourProgress -> {
                val rects = mapRect[step] ?: arrayListOf()
                val background = drawCropBackground(rects)
                background?.run {
                    this@TooltipView.background = BitmapDrawable(resources, this)
                } ?: setBackgroundColor(ContextCompat.getColor(context, R.color.black_opac_50))
                popupCloseButton.visibility = GONE
                popupTitle.text = context.getString(R.string.label_tooltip_progress_title)
                popupDescription.text = context.getString(R.string.label_tooltip_progress_subtitle)

                popupLayout.visibility = INVISIBLE
                popupLayout.post {
                    showPopupBelowHighlightsWithBottom(rects)
                }
            }
            Constant.TooltipType.LiveRecodedLesson -> {
                // No rects are given, so the whole screen is dimmed with no cut-outs.
                val background = drawCropBackground()
                background?.run {
                    this@TooltipView.background = BitmapDrawable(resources, this)
                } ?: setBackgroundColor(ContextCompat.getColor(context, R.color.black_opac_50))
                popupCloseButton.visibility = GONE
                popupTitle.text = context.getString(R.string.label_tooltip_genieclass_title)
                popupDescription.text = context.getString(R.string.label_tooltip_genieclass_subtitle)

                popupLayout.visibility = INVISIBLE
                popupLayout.post {
                    showPopupWithDefaultOffset()
                }
            }
            Constant.TooltipType.ExchangeBubbleWithPrize -> {
                val rects = mapRect[step] ?: arrayListOf()
                val background = drawCropBackground(rects)
                background?.run {
                    this@TooltipView.background = BitmapDrawable(resources, this)
                } ?: setBackgroundColor(ContextCompat.getColor(context, R.color.black_opac_50))
                popupCloseButton.visibility = GONE
                popupTitle.text = context.getString(R.string.label_title_exchange_bubble)
                popupDescription.text = context.getString(R.string.label_desc_exchange_bubble)

                popupLayout.visibility = INVISIBLE
                popupLayout.post {
                    showPopupAboveHighlightsOrDefault(rects)
                }
            }
        }
        // Writing false makes later runs skip this type in drawCurrentStep.
        tooltipSession.updateStatusTooltip(step.type, false)
    }

    /**
     * Creates a bitmap the size of the overlay at 4 bytes per pixel, about 10 MB for 1080×2340,
     * once per drawn step. A zero size makes createBitmap throw; the exception is caught and null
     * is returned.
     */
    private fun drawCropBackground(listRectF: ArrayList<RectF>? = null): Bitmap? {
        try {
            val screenBitmap = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            screenBitmap.eraseColor(Color.TRANSPARENT)

            // create a canvas to draw onto the new Bitmap
            val canvas = Canvas(screenBitmap)
            canvas.drawColor(ContextCompat.getColor(context, R.color.black_opac_50))

            // Each hole has 8 dp rounded corners.
            listRectF?.forEach {
                // clear the highlighted area out of the dimmed background
                canvas.drawRoundRect(it, getDpFloat(8), getDpFloat(8), getClearPaint())
            }
            return screenBitmap
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * CLEAR sets the pixels under the shape to fully transparent, so the highlighted views show
     * through undimmed. A new Paint is created for each rect.
     */
    private fun getClearPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.FILL
            it.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }
}
