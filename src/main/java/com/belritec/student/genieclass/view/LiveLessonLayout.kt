/*
 * Lays out a live-lesson screen built from three children found by id (a main video, a right-side
 * column and a bottom strip) and slides or fades the last two in and out. Setting isBottomSideShow
 * animates the bottom strip's bottom margin between 0 and minus its height. Setting
 * isRightSideShow animates the right column's alpha. Each animation frame triggers a new layout
 * pass, and measureVideoLayout and layoutVideo read that margin and alpha back, so children are
 * sized and placed partway between the shown and hidden arrangements. If any of the three children
 * is missing, layout falls back to FrameLayout's own onLayout and those children are measured
 * against the full size.
 */
package com.belritec.student.genieclass.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.widget.chat.LiveLessonChatWidget
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

/**
 * Child roles are fixed by the ids layout_main_video, layout_right_side and layout_bottom_side;
 * any other child is placed by its gravity, in the manner of a FrameLayout child.
 */
class LiveLessonLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Converted to pixels in measureVideoLayout; when the width left over beside the
         * right-side space falls below this, that space grows in proportion to how far the bottom
         * strip is shown.
         */
        private const val MIN_WIDTH_MCQ_LAYOUT_DP = 668
        // hard code value, 35% of the layout width
        private const val MAX_WIDTH_PERCENT_MINI_VIDEO = 0.35f
        // hard code value, 45% of the layout height
        private const val MAX_HEIGHT_PERCENT_MINI_VIDEO = 0.45f
        // hard code value, 25% of the layout width
        private const val MIN_WIDTH_PERCENT_MINI_VIDEO = 0.25f
        // the minimum width of the small video
        private const val MIN_WIDTH_IN_DP_MINI_VIDEO = 250
        // the ratio of small video width and height
        private const val MINI_VIDEO_RATIO = 16f / 9f

    }

    /**
     * Called after each assignment of isBottomSideShow or isRightSideShow, with both current
     * flags, as soon as the animation has started rather than when it ends.
     */
    interface OnLayoutAction{
        fun onChildVisibilityChanged(bottomSideShow: Boolean, rightSideShow: Boolean)
    }

    var onLayoutActionListener: OnLayoutAction? = null

    /**
     * Shared by show and hide, so starting either cancels the one in flight; the new one starts
     * from the current margin, so a reversal continues from mid-way.
     */
    private var showBottomViewAnimator: ValueAnimator? = null
    /**
     * Every assignment restarts an animation and notifies the listener, even when the value is
     * unchanged; the initial false does not move the strip until a value is assigned.
     */
    var isBottomSideShow = false
        set(value) {
            field = value
            if(value){
                showBottomSide()
            }else{
                hideBottomSide()
            }
            onLayoutActionListener?.onChildVisibilityChanged(isBottomSideShow, isRightSideShow)
        }

    private fun showBottomSide() {
        val bottomSide = findViewById<View>(R.id.layout_bottom_side) ?: return
        val fromValue = (bottomSide.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        // A margin of 0 puts the strip's bottom edge on this view's bottom padding edge in
        // layoutVideo.
        val toValue = 0
        showBottomViewAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofInt(fromValue ,toValue)
        valueAnimator.duration = 250
        valueAnimator.interpolator = LinearOutSlowInInterpolator()
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            val params = bottomSide.layoutParams as MarginLayoutParams
            params.bottomMargin = value
            // Reassigning the params requests a new layout, so measureVideoLayout and layoutVideo
            // pick up the new margin on every frame.
            bottomSide.layoutParams = params
            Timber.tag("TEST_BOTTOM")
            Timber.d("")
        }
        valueAnimator.start()
        showBottomViewAnimator = valueAnimator
    }

    private fun hideBottomSide() {
        val bottomSide = findViewById<View>(R.id.layout_bottom_side) ?: return
        // A zero height means the strip has not been laid out yet; nothing animates, but the flag
        // stays false and the listener is still told.
        if (bottomSide.height == 0) return
        val fromValue = (bottomSide.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        // layoutVideo subtracts bottomMargin from the top, so a margin of minus the height puts
        // the strip's top exactly on the bottom edge; for example, height 200 gives a target
        // margin of -200.
        val toValue = -1 * bottomSide.height
        showBottomViewAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofInt(fromValue ,toValue)
        valueAnimator.duration = 250
        valueAnimator.interpolator = LinearOutSlowInInterpolator()
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            val params = bottomSide.layoutParams as MarginLayoutParams
            params.bottomMargin = value
            bottomSide.layoutParams = params
            Timber.tag("TEST_BOTTOM")
            Timber.d("")
        }
        valueAnimator.start()
        showBottomViewAnimator = valueAnimator
    }


    private var rightSideAnimator: ValueAnimator? = null
    /**
     * Starts true with no animation; later assignments animate from whatever alpha the right side
     * has at that moment.
     */
    var isRightSideShow = true
        set(value) {
            field = value
            if(field){
                showRightSide()
            }else{
                hideRightSide()
            }
            onLayoutActionListener?.onChildVisibilityChanged(isBottomSideShow, isRightSideShow)
        }

    private fun showRightSide() {
        Timber.tag("TEST_VIEW")
        Timber.d("")

        val rightSide = findViewById<ConstraintLayout>(R.id.layout_right_side) ?: return
        val teacherVideo = findViewById<View>(R.id.layout_teacher_video)
        val layoutChatWidget = findViewById<LiveLessonChatWidget>(R.id.layout_chat)
        // Chat interaction is unfrozen at once, while the fade-in is still running.
        layoutChatWidget?.isFreezeInteraction = false
        rightSide.visibility = View.VISIBLE
        rightSideAnimator?.cancel()

        val valueAnimator = ValueAnimator.ofFloat(rightSide.alpha, 1f)
        valueAnimator.duration = 250
        valueAnimator.interpolator = LinearOutSlowInInterpolator()
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            rightSide.alpha = value
            // Changing alpha alone does not relayout, but measureVideoLayout and layoutVideo read
            // rightSide.alpha, so a layout pass is requested on each frame.
            rightSide.requestLayout()
            // show the teacher video once the right side is almost fully visible
            if (value >= 0.97f && teacherVideo != null) {
                teacherVideo.visibility = View.VISIBLE
            }
        }
        valueAnimator.start()
        rightSideAnimator = valueAnimator
    }

    private fun hideRightSide() {
        Timber.tag("TEST_VIEW")
        Timber.d("")

        val rightSide = findViewById<ConstraintLayout>(R.id.layout_right_side) ?: return
        val teacherVideo = findViewById<View>(R.id.layout_teacher_video)
        val layoutChatWidget = findViewById<LiveLessonChatWidget>(R.id.layout_chat)
        layoutChatWidget?.isFreezeInteraction = true
        // The teacher video disappears at once on hide, but on show it only reappears near the end
        // of the fade, at alpha 0.97.
        teacherVideo?.visibility = View.INVISIBLE
        rightSideAnimator?.cancel()

        val valueAnimator = ValueAnimator.ofFloat(rightSide.alpha, 0f)
        valueAnimator.duration = 250
        valueAnimator.interpolator = LinearOutSlowInInterpolator()
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            rightSide.alpha = value
            rightSide.requestLayout()
            // remove the right side once it is almost fully transparent
            if (value <= 0.03f) {
                rightSide.visibility = View.GONE
            }
        }
        valueAnimator.start()
        rightSideAnimator = valueAnimator
    }

    /**
     * Places non-role children by gravity, then, if all three role children exist, computes their
     * frames from the bottom margin and the right alpha. Coordinates are relative to this view, so
     * l and t only serve to turn r and b into a width and a height.
     */
    private fun layoutVideo(l: Int, t: Int, r: Int, b: Int) {
        val parentLeft = this.paddingLeft
        val parentRight = r - l - this.paddingRight
        val parentTop = this.paddingTop
        val parentBottom = b - t - this.paddingBottom
        var mainVideo: View? = null
        var rightSide: View? = null
        var bottomSide: View? = null

        // Role children are only recorded here and skipped, even when GONE, so they still receive
        // frames after the loop.
        for (child in children) {

            if(child.id == R.id.layout_main_video){
                mainVideo = child
                continue
            }
            if(child.id == R.id.layout_right_side){
                rightSide = child
                continue
            }
            if(child.id == R.id.layout_bottom_side){
                bottomSide = child
                continue
            }

            if (child.visibility == View.GONE) continue
            val width = child.measuredWidth
            val height = child.measuredHeight
            val lp = child.layoutParams as LayoutParams
            var gravity: Int = lp.gravity
            // -1 marks an unset gravity, which is replaced by a fixed default before it is split
            // into horizontal and vertical parts.
            if (gravity == -1) {
                gravity = 0x33
            }
            val horizontalGravity = gravity and 0x07
            val verticalGravity = gravity and 0x70

            // Only the listed values are handled; any other horizontal value puts the child at x
            // 0, ignoring padding and margins.
            val childLeft = when (horizontalGravity) {
                Gravity.CENTER_HORIZONTAL -> {
                    (parentRight - parentLeft - width) / 2 +
                            parentLeft + lp.leftMargin - lp.rightMargin
                }
                5 -> {
                    parentRight - lp.rightMargin - width
                }
                3 -> {
                    parentLeft + lp.leftMargin
                }
                else -> {
                    0
                }
            }
            val childRight = childLeft + width

            // As with the horizontal case, any unlisted vertical value puts the child at y 0.
            val childTop = when (verticalGravity) {
                Gravity.CENTER_VERTICAL -> {
                    (parentBottom - parentTop - height) / 2 +
                            parentTop + lp.topMargin - lp.bottomMargin
                }
                48 -> {
                    parentTop + lp.topMargin
                }
                80 -> {
                    parentBottom - lp.bottomMargin - height
                }
                else -> {
                    0
                }
            }
            val childBottom = childTop + height
            child.layout(childLeft, childTop, childRight, childBottom)
        }

        // Without all three roles, only the non-role children have been placed here.
        if (mainVideo == null || rightSide == null || bottomSide == null) {
            return
        }

        val rectMainVideoTargetFrame = Rect()
        val rectRightSideTargetFrame = Rect()
        val rectBottomSideTargetFrame = Rect()

        //layout bottom side
        rectBottomSideTargetFrame.apply {
            left = parentLeft + ((bottomSide.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)
            right = left + bottomSide.measuredWidth
            // With margin 0 the strip sits on the bottom padding edge; as the margin goes
            // negative, the strip moves down by the same amount.
            top = parentBottom - ((bottomSide.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) - bottomSide.measuredHeight
            bottom = top + bottomSide.measuredHeight
        }
        Timber.tag("TEST_BOTTOM")
        rectBottomSideTargetFrame.toString()
        Timber.d("")
        // Visible fraction of the strip: margin 0 gives 1, minus the height gives 0, and -100 on a
        // 200 px strip gives 0.5. Before the strip has a height, the flag decides.
        val bottomSideFadeOutRatio = if (bottomSide.measuredHeight == 0) {
            if (isBottomSideShow) 1f else 0f
        } else {
            1f - ((bottomSide.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) * -1f / bottomSide.measuredHeight
        }

        val alphaRight = rightSide.alpha

        // Horizontal space left over when the main video and the right side sit side by side with
        // all their margins.
        val width = parentRight - parentLeft -
                mainVideo.measuredWidth -
                mainVideo.layoutParams.let {
                    (it as? MarginLayoutParams)?.rightMargin ?: 0
                } -
                mainVideo.layoutParams.let {
                    (it as? MarginLayoutParams)?.leftMargin ?: 0
                } -
                rightSide.measuredWidth -
                        rightSide.layoutParams.let {
                            (it as? MarginLayoutParams)?.leftMargin ?: 0
                        } -
                        rightSide.layoutParams.let {
                            (it as? MarginLayoutParams)?.rightMargin ?: 0
                        }

        // Main video's left edge when it is centred in the space to the left of the right side.
        val startPoint = width / 2 + parentLeft + mainVideo.layoutParams.let {
            (it as? MarginLayoutParams)?.leftMargin ?: 0
        }
        // Main video's left edge when it is centred across the full width, as if the right side
        // were absent.
        val endPoint = (parentRight -
                parentLeft -
                mainVideo.measuredWidth -
                mainVideo.layoutParams.let {
                    (it as? MarginLayoutParams)?.rightMargin ?: 0
                } -
                mainVideo.layoutParams.let {
                    (it as? MarginLayoutParams)?.leftMargin ?: 0
                }) / 2 + parentLeft +
                mainVideo.layoutParams.let {
                    (it as? MarginLayoutParams)?.leftMargin ?: 0
                }
        // Alpha 1 gives startPoint and alpha 0 gives endPoint; for example, start 300 and end 500
        // at alpha 0.5 give 400. Only the resulting right edge is used, to anchor the right side.
        val interpolationStartPoint = (startPoint - endPoint) * alphaRight + endPoint
        rectMainVideoTargetFrame.left = interpolationStartPoint.toInt()
        rectMainVideoTargetFrame.right = rectMainVideoTargetFrame.left + mainVideo.measuredWidth + mainVideo.layoutParams.let {
            (it as? MarginLayoutParams)?.rightMargin ?: 0
        }

        //layout right side
        rectRightSideTargetFrame.apply {
            // The right side starts just past the main video's frame and is pushed further right,
            // scaled by the strip's visible fraction, until it clears the strip's right edge plus
            // margin. For example, anchor 900, strip edge 1100 and fraction 0.5 give 1000.
            left = rectMainVideoTargetFrame.right.plus(
                    (rightSide.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0).let { rightBound ->
                rightBound + ((max(rectBottomSideTargetFrame.right.plus((rightSide.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0), rightBound) - rightBound) * bottomSideFadeOutRatio).toInt()
            }
            right = left + rightSide.measuredWidth
            // Only the horizontal position moves; the top stays at the top padding edge plus the
            // top margin.
            top = parentTop + ((rightSide.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            bottom = top + rightSide.measuredHeight
        }

        //layout main video
        rectMainVideoTargetFrame.apply {
            // position right next to the right side
            val besideRightSide = rectRightSideTargetFrame.left -
                    rightSide.layoutParams.let {
                        (it as? MarginLayoutParams)?.leftMargin ?: 0
                    } -
                    mainVideo.layoutParams.let {
                        (it as? MarginLayoutParams)?.rightMargin ?: 0
                    } -
                    mainVideo.measuredWidth
            //middle position between parent left and the right side
            val midLeft = (besideRightSide -
                    mainVideo.layoutParams.let {
                        (it as? MarginLayoutParams)?.leftMargin ?: 0
                    } -
                    parentLeft) / 2 +
                    parentLeft +
                    mainVideo.layoutParams.let {
                        (it as? MarginLayoutParams)?.leftMargin ?: 0
                    }
            val besideRightSideFloat = besideRightSide.toFloat()
            // Reduces to besideRightSide + (midLeft - besideRightSide) * alphaRight *
            // bottomSideFadeOutRatio. The video sits against the right side when either factor is
            // 0 and reaches the midpoint when both are 1; for example, beside 400, mid 200, alpha
            // 1 and fraction 0.5 give 300.
            left = (((midLeft - besideRightSide) * alphaRight + besideRightSideFloat - besideRightSideFloat) *
                    bottomSideFadeOutRatio + besideRightSideFloat).toInt()
            right = left + mainVideo.measuredWidth
            // Vertically centred between the top padding edge and the strip's top, so the video
            // re-centres as the strip slides away.
            top = (rectBottomSideTargetFrame.top -
                    parentTop -
                    mainVideo.measuredHeight) / 2 +
                    parentTop + mainVideo.layoutParams.let {
                (it as? MarginLayoutParams)?.topMargin ?: 0
            } - mainVideo.layoutParams.let {
                (it as? MarginLayoutParams)?.bottomMargin ?: 0
            }

            bottom = top + mainVideo.measuredHeight
        }

        mainVideo.layout(rectMainVideoTargetFrame.left, rectMainVideoTargetFrame.top, rectMainVideoTargetFrame.right, rectMainVideoTargetFrame.bottom)
        rightSide.layout(rectRightSideTargetFrame.left, rectRightSideTargetFrame.top, rectRightSideTargetFrame.right, rectRightSideTargetFrame.bottom)
        bottomSide.layout(rectBottomSideTargetFrame.left, rectBottomSideTargetFrame.top, rectBottomSideTargetFrame.right, rectBottomSideTargetFrame.bottom)
    }


    /**
     * Only picks out the three role children; the visibility check at the end of the loop has no
     * effect on the result.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var mainVideo: View? = null
        var rightSide: View? = null
        var bottomVideo: View? = null

        for (child in children) {
            if(child.id == R.id.layout_main_video){
                mainVideo = child
                continue
            }
            if(child.id == R.id.layout_right_side){
                rightSide = child
                continue
            }
            if(child.id == R.id.layout_bottom_side){
                bottomVideo = child
                continue
            }

            if (child.visibility == View.GONE) continue

        }

        if (mainVideo == null || rightSide == null || bottomVideo == null) {
            super.onLayout(changed, l, t, r, b)
            return
        }
        layoutVideo(l, t, r, b)
    }

    /**
     * Both parent sizes are treated as exact whatever their modes, so the view takes all the space
     * it is offered.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)

        var mainVideo: View? = null
        var rightSide: View? = null
        var bottomVideo: View? = null

        for (child in children) {
            if(child.id == R.id.layout_main_video){
                mainVideo = child
                continue
            }
            if(child.id == R.id.layout_right_side){
                rightSide = child
                continue
            }
            if(child.id == R.id.layout_bottom_side){
                bottomVideo = child
                continue
            }
            if (child.visibility == View.GONE) continue

            // Non-role children get the full size, less their margins and this view's padding,
            // with no space held back for the role children.
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0)
        }

        // With a role missing, the roles that are present are measured like ordinary children.
        if (mainVideo == null || rightSide == null || bottomVideo == null) {
            mainVideo?.let {
                measureChildWithMargins(it, widthSpec, 0, heightSpec, 0)
            }
            rightSide?.let {
                measureChildWithMargins(it, widthSpec, 0, heightSpec, 0)
            }
            bottomVideo?.let {
                measureChildWithMargins(it, widthSpec, 0, heightSpec, 0)
            }
        }else{
            measureVideoLayout(widthSpec, heightSpec, mainVideo, rightSide, bottomVideo)
        }


        setMeasuredDimension(widthSpec, heightSpec)
    }

    /**
     * Measures in the order bottom, main, right side, main again (while fading), bottom again;
     * later steps read sizes set by earlier ones, so the order matters. Each widthUsed passed to
     * measureChildWithMargins is space held back for the other children. The main video is first
     * measured with the reserved width and with the strip's height and margins held back, so it
     * fits above the strip.
     */
    private fun measureVideoLayout(
            parentWidthMeasureSpec: Int,
            parentHeightMeasureSpec: Int,
            mainVideo: View,
            rightSide: View,
            bottomVideo: View
    ) {
        val widthSize = MeasureSpec.getSize(parentWidthMeasureSpec)
        val heightSize = MeasureSpec.getSize(parentHeightMeasureSpec)

        // first we measure the bottom side with the full width
        measureChildWithMargins(bottomVideo, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0)
        // Right-side space is capped at 35% of the width. The space reserved beside the main video
        // is max(25% of the width, 250 dp), capped by that limit; for example, width 2000 px at
        // density 2 gives min(max(500, 500), 700) = 500.
        val maxWidthMiniVideo = (widthSize * MAX_WIDTH_PERCENT_MINI_VIDEO).toInt()
        // the width kept free beside the main video
        val maxWidthMainVideo = min(
                Math.max((widthSize * MIN_WIDTH_PERCENT_MINI_VIDEO).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_WIDTH_IN_DP_MINI_VIDEO.toFloat(), context.resources.displayMetrics).toInt()),
                maxWidthMiniVideo
        )

        // measure video layout with calculated max width
        measureChildWithMargins(mainVideo, parentWidthMeasureSpec, maxWidthMainVideo, parentHeightMeasureSpec, bottomVideo.measuredHeight + bottomVideo.layoutParams.let {
            (it as? MarginLayoutParams)?.topMargin ?: 0
        } + bottomVideo.layoutParams.let {
            (it as? MarginLayoutParams)?.bottomMargin ?: 0
        })

        // Same visible fraction as in layoutVideo: 1 when the strip is fully shown, 0 when it has
        // slid fully out.
        val bottomRatio = 1f - ((bottomVideo.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) * -1f / bottomVideo.measuredHeight

        val minWithPaddingRightSide = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_WIDTH_MCQ_LAYOUT_DP.toFloat(), context.resources.displayMetrics).toInt()

        // Width left beside the main video after its first measurement, then capped at the 35%
        // limit.
        var horizontalPixel = widthSize -
                mainVideo.measuredWidth -
                mainVideo.layoutParams.let {
                    (it as? MarginLayoutParams)?.leftMargin ?: 0
                } -
                mainVideo.layoutParams.let {
                    (it as? MarginLayoutParams)?.rightMargin ?: 0
                }
        if (horizontalPixel > maxWidthMiniVideo) {
            horizontalPixel = maxWidthMiniVideo
        }

        // If less than 668 dp would remain for everything else, the space moves toward max(width
        // minus that minimum, reserved width) as the strip shows. For example, at width 2000,
        // density 2 and space 700, the minimum is 1336 px and the target is max(664, 500) = 664;
        // fraction 1 gives 664 and fraction 0 keeps 700.
        if (widthSize - horizontalPixel < minWithPaddingRightSide) {
            val maxHorizontalPixel = max(widthSize - minWithPaddingRightSide, maxWidthMainVideo)
            horizontalPixel = (bottomRatio * (maxHorizontalPixel - horizontalPixel) + horizontalPixel).toInt()
        }

        // Column width without the right side's own margins.
        val minWidthPossible = horizontalPixel - rightSide.layoutParams.let {
            (it as? MarginLayoutParams)?.leftMargin ?: 0
        } - rightSide.layoutParams.let {
            (it as? MarginLayoutParams)?.rightMargin ?: 0
        }
        val maxHeightPossible = heightSize * MAX_HEIGHT_PERCENT_MINI_VIDEO
        // Keeps a 16:9 box no taller than 45% of the height. For example, 664 px wide gives about
        // 373 px tall, which fits height 1000 (limit 450); at height 300 (limit 135) the width
        // becomes 240. horizontalPixel then holds the rest of the width, which is held back.
        horizontalPixel = widthSize - if ((minWidthPossible / MINI_VIDEO_RATIO) > maxHeightPossible) {
            (maxHeightPossible * MINI_VIDEO_RATIO).toInt()
        } else {
            minWidthPossible
        }

        // Subtracting the margins here offsets the margins that measureChildWithMargins adds back,
        // so the column is measured at the computed width less this view's padding.
        measureChildWithMargins(rightSide, parentWidthMeasureSpec, horizontalPixel -
                rightSide.layoutParams.let {
                    (it as? MarginLayoutParams)?.rightMargin ?: 0
                } - rightSide.layoutParams.let {
            (it as? MarginLayoutParams)?.leftMargin ?: 0
        }, parentHeightMeasureSpec, 0)
        // While the right side is fading, the main video is measured again with the reserved width
        // scaled by alpha; alpha 0 lets it use the full width, and alpha 0.5 with 500 reserved
        // holds back 250.
        if (rightSide.alpha < 1) {
            val calculatedMaxWidthMainVideo = (maxWidthMainVideo * rightSide.alpha).toInt()
            measureChildWithMargins(mainVideo, parentWidthMeasureSpec, calculatedMaxWidthMainVideo, parentHeightMeasureSpec, bottomVideo.measuredHeight +
                    bottomVideo.layoutParams.let { (it as? MarginLayoutParams)?.topMargin ?: 0 } +
                    bottomVideo.layoutParams.let { (it as? MarginLayoutParams)?.bottomMargin ?: 0 })
        }

        // The strip is measured last, holding back the right side's full width plus margins, so it
        // fits beside the column that layoutVideo places to its right while the strip shows.
        horizontalPixel = (rightSide.layoutParams.let {
            (it as? MarginLayoutParams)?.leftMargin ?: 0
        } +
                rightSide.measuredWidth +
                rightSide.layoutParams.let {
                    (it as? MarginLayoutParams)?.rightMargin ?: 0
                })
        measureChildWithMargins(bottomVideo, parentWidthMeasureSpec, horizontalPixel, parentHeightMeasureSpec, 0)
    }
}
