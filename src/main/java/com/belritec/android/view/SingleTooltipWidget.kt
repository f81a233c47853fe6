/*
 * Full-screen overlay that dims everything, cuts a rounded clear hole over highlightPosition, and
 * shows a white card with an arrow below that spot. Assigning type fills the title and
 * description, then rebuilds the dimmed background bitmap. After the card's next layout pass, it
 * moves and shows the card and the arrow. Redrawing happens only through the type setter, so
 * highlightPosition must be set before type. A tap anywhere on the overlay hides it and calls
 * onSingleTooltipAction.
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
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.belritec.android.util.dp
import com.belritec.android.util.dpFloat
import com.belritec.student.core.R

import timber.log.Timber

import kotlin.jvm.JvmOverloads

class SingleTooltipWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    enum class SingleTooltipType {
        None, FixedScheduleTooltip
    }

    interface OnSingleTooltipAction {
        fun onCloseTooltip()
    }

    private val arrowView: ImageView
    private val tooltipLayout: LinearLayout

    private val desctiptionTv: TextView
    private val titleTv: TextView

    var type: SingleTooltipType = SingleTooltipType.None
        set(value) {
            field = value
            // Every assignment, even of the same value, regenerates the background bitmap and
            // schedules a new repositioning.
            drawTooltip()
        }

    /**
     * Pixel rectangle in this view's coordinates that stays undimmed. When it is null, no hole is
     * cut and card and arrow are placed as if the target's edges were at 0.
     */
    var highlightPosition: RectF? = null

    var onSingleTooltipAction: OnSingleTooltipAction? = null
    /**
     * Supplies the screen width used to right-align the card in translatePosition.
     */
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    init {
        arrowView = ImageView(context).apply {
            layoutParams = LayoutParams(16.dp(context), 16.dp(context))
            setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            com.belritec.android.R.drawable.ic_triangle_tooltip
                    )
            )
        }

        tooltipLayout = LinearLayout(context).apply {
            val params = LayoutParams(300.dp(context), LayoutParams.WRAP_CONTENT)
            setPadding(16.dp(context), 16.dp(context), 16.dp(context), 16.dp(context))
            layoutParams = params
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundResource(com.belritec.student.genieclass.R.drawable.gc_bg_rounded_white_16)
        }


        desctiptionTv = TextView(context).apply {
            val params = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 4.dp(context), 0, 0)
            }
            layoutParams = params
            gravity = Gravity.START
            textSize = 15F
            typeface = ResourcesCompat.getFont(context, R.font.dmsans_regular)
            setTextColor(ContextCompat.getColor(context, R.color.neutral_pencil))
        }

        titleTv = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.START
            textSize = 16F
            typeface = ResourcesCompat.getFont(context, R.font.dmsans_bold)
            setTextColor(ContextCompat.getColor(context, R.color.navy_blue))
        }


        // Filling the parent lets the dim layer and the tap-to-close handler cover the whole
        // screen.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        visibility = VISIBLE
        setBackgroundColor(Color.TRANSPARENT)

        addView(arrowView)
        addView(tooltipLayout)
        tooltipLayout.addView(titleTv)
        tooltipLayout.addView(desctiptionTv)

        // The listener sits on the overlay itself, so a tap that no child consumes dismisses the
        // tooltip.
        setOnClickListener {
            hideTooltip()
            onSingleTooltipAction?.onCloseTooltip()
        }
    }

    /**
     * Returns null when createBitmap throws, for example when the view has not been measured yet
     * and its width or height is 0.
     */
    private fun drawCropBackground(): Bitmap? {
        return try {
            val mutableBitmap = Bitmap.createBitmap(
                    measuredWidth,
                    measuredHeight,
                    Bitmap.Config.ARGB_8888
            )
            mutableBitmap.eraseColor(Color.TRANSPARENT)
            val canvas = Canvas(mutableBitmap)
            canvas.drawColor(ContextCompat.getColor(context, R.color.black_opac_50))
            highlightPosition?.let {
                // A CLEAR xfermode resets the covered pixels to transparent, punching an
                // 8dp-rounded window through the dim fill.
                canvas.drawRoundRect(it, 8.dpFloat(context), 8.dpFloat(context), getClearPaint())
            }
            mutableBitmap
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun drawTooltip() {
        when (type) {
            SingleTooltipType.FixedScheduleTooltip -> {
                titleTv.text = context.getString(com.belritec.android.R.string.reschedule_class_tooltip)
                desctiptionTv.text = context.getString(com.belritec.android.R.string.reschedule_class_desc_tooltip)
            }
            else -> {
            }
        }
        drawTooltipView()
    }

    private fun drawTooltipView() {
        val bitmap = drawCropBackground()
        bitmap?.let {
            background = BitmapDrawable(context.resources, it)
        } ?: run {
            // Fallback: the screen is dimmed uniformly, with no cutout.
            setBackgroundColor(ContextCompat.getColor(context, R.color.black_opac_50))
        }

        // Posting to the card delays positioning until after layout, so
        // tooltipLayout.measuredWidth is non-zero when translatePosition reads it.
        tooltipLayout.post {
            translatePosition()
            showTooltip()
        }
    }

    private fun getClearPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    private fun showTooltip() {
        tooltipLayout.visibility = View.VISIBLE
        arrowView.visibility = View.VISIBLE
    }

    private fun translatePosition() {
        val dp4 = 4.dp(context)
        val dp16 = 16.dp(context)
        val paddingVertical = 16.dp(context)

        val targetWidth = (highlightPosition?.right ?: 0F) - (highlightPosition?.left ?: 0F)
        val percentageWidthArrow = 0.75F
        val targetY = highlightPosition?.bottom ?: 0F

        // Example: a highlight from x=100 to x=300 with bottom 500 gives targetWidth 200 and arrow
        // x 300 - 150 = 150, three quarters of the way from right toward left.
        val targetArrowX = (highlightPosition?.right ?: 0F) - (targetWidth * percentageWidthArrow)
        // The card is right-aligned with a 16dp margin. For example, at density 3 on a 1080px-wide
        // screen, with the card at its 300dp layout width: 1080 - 900 - 48 = 132.
        val targetX = displayMetrics.widthPixels - (tooltipLayout.measuredWidth) - dp16

        // A zero duration applies the translations at once. They offset from the top-left, where
        // FrameLayout places children that have no gravity.
        tooltipLayout.animate()
                .translationX(targetX * 1F)
                .translationY(targetY + paddingVertical)
                .setDuration(0)

        arrowView.animate()
                .translationX(targetArrowX)
                .translationY(targetY + dp4)
                .setDuration(0)
    }

    /**
     * This also hides the overlay itself. showTooltip changes only the card and the arrow.
     */
    fun hideTooltip() {
        tooltipLayout.visibility = View.GONE
        arrowView.visibility = View.GONE
        visibility = View.GONE
    }

    /**
     * This tracks only the card, which is visible from construction until hideTooltip runs.
     */
    val isShowing: Boolean
        get() = tooltipLayout.visibility == View.VISIBLE

}
