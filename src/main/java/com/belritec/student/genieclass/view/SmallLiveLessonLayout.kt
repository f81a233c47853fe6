/*
 * Arranges a live-lesson screen around three children found by id: a main video, a participants
 * side and a bottom side. Every other child is placed by gravity, as in a FrameLayout. On tablets
 * the participants side sits above the main video; otherwise it sits to the right of it, and in
 * both cases the bottom side is pinned to the bottom edge. Showing or hiding a side starts a 250
 * ms animator that changes the participants side's alpha or the bottom side's bottom margin and
 * requests layout on each frame. onMeasure and the layout routines read that alpha and margin back
 * to interpolate sizes and positions, so they share state with the animators only through those
 * view properties. A freeze flag blocks both visibility setters and intercepts touches, and an
 * optional listener is told when either side changes.
 */
package com.belritec.student.genieclass.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.widget.smalllivelesson.ParticipantsView
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min

/**
 * The phone and tablet measure and layout paths run only when all three id'd children are present;
 * otherwise this behaves as a plain FrameLayout.
 */
class SmallLiveLessonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnLayoutAction {
        /**
         * Receives false as soon as a hide starts, and true on each show frame whose alpha is at
         * least 0.97, so it may arrive several times in a row.
         */
        fun visibleParticipantsVideos(show: Boolean)
        /**
         * Gets both flags after every accepted assignment to either setter, once the animation has
         * started rather than when it ends.
         */
        fun onChildVisibilityChanged(bottomSideShow: Boolean, rightSideShow: Boolean)
    }

    /**
     * Shared by show and hide, so starting one cancels the other, and the new run begins from
     * whatever bottom margin the cancelled run left.
     */
    private var showBottomViewAnimator: ValueAnimator? = null
    /**
     * The initial values do not run the setters, so the children start with whatever alpha,
     * visibility and margins the inflated layout gives them.
     */
    var isBottomSideShow = true
        set(value) {
            // While frozen, the assignment is dropped and the previous value stays, with no
            // animation and no listener call.
            if (isFreezeInteraction) {
                return
            }
            // The field is stored before the routine runs, so it changes even when hideBottomSide
            // returns early because the bar has no height yet.
            field = value
            if (value) {
                showBottomSide()
            } else {
                hideBottomSide()
            }
            onLayoutActionListener?.onChildVisibilityChanged(value, isParticipantsSideShow)
        }

    /**
     * Same cancel-and-restart rule as the bottom animator, but keyed on the participants side's
     * alpha.
     */
    private var participantsSideAnimator: ValueAnimator? = null
    var isParticipantsSideShow = false
        set(value) {
            if (isFreezeInteraction) {
                return
            }
            field = value
            if (value) {
                showParticipantsSide()
            } else {
                hideParticipantsSide()
            }
            onLayoutActionListener?.onChildVisibilityChanged(isBottomSideShow, value)
        }
    /**
     * While true, both visibility setters ignore assignments and onInterceptTouchEvent claims
     * every touch.
     */
    var isFreezeInteraction = false

    var onLayoutActionListener: OnLayoutAction? = null

    /**
     * Both specs are rebuilt as EXACTLY with the incoming sizes, so the layout takes the full size
     * offered whatever the mode. For example, an AT_MOST 1080×1920 spec measures the children
     * against exactly 1080×1920.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        val widthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY)

        var mainVideo: View? = null
        var participantsSide: View? = null
        var bottomSide: View? = null
        // Only the last child with each of the three ids is kept. Every other visible child is
        // measured against the full size before the three id'd ones.
        for (child in children) {
            when {
                child.id == R.id.layout_main_video -> mainVideo = child
                child.id == R.id.layout_participants_side -> participantsSide = child
                child.id == R.id.layout_bottom_side -> bottomSide = child
                else -> {
                    if (child.visibility != GONE) {
                        measureChildWithMargins(child, widthSpec, 0, heightSpec, 0)
                    }
                }
            }
        }

        // If any of the three is missing, the ones present are measured like ordinary children.
        if (mainVideo != null && participantsSide != null && bottomSide != null) {
            if (isTablet()) {
                measureVideoLayoutTablet(widthSpec, heightSpec, mainVideo, participantsSide, bottomSide)
            } else {
                measureVideoLayout(widthSpec, heightSpec, mainVideo, participantsSide, bottomSide)
            }
        } else {
            mainVideo?.let {
                measureChildWithMargins(it, widthSpec, 0, heightSpec, 0)
            }
            participantsSide?.let {
                measureChildWithMargins(it, widthSpec, 0, heightSpec, 0)
            }
            bottomSide?.let {
                measureChildWithMargins(it, widthSpec, 0, heightSpec, 0)
            }
        }

        setMeasuredDimension(widthSpec, heightSpec)
    }

    /**
     * Intercepting on ACTION_DOWN keeps a new gesture from ever reaching the children, and a
     * gesture already under way is cancelled for them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isFreezeInteraction) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var mainVideo: View? = null
        var participantsSide: View? = null
        var bottomSide: View? = null
        for (child in children) {
            when {
                child.id == R.id.layout_main_video -> mainVideo = child
                child.id == R.id.layout_participants_side -> participantsSide = child
                child.id == R.id.layout_bottom_side -> bottomSide = child
                else -> {
                    child.visibility
                }
            }
        }
        // Uses the same all-three rule as onMeasure, so measure and layout always agree on which
        // path runs.
        if (mainVideo != null && participantsSide != null && bottomSide != null) {
            layoutComponents(left, top, right, bottom)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    /**
     * Makes the side VISIBLE before fading so the fade is drawn, then animates alpha from its
     * current value to 1.
     */
    private fun showParticipantsSide() {
        Timber.tag("TEST_VIEW")
        Timber.d("")
        // If the side is not found, nothing animates, but the flag has already changed in the
        // setter.
        val participantsSideLayout = findViewById<FrameLayout>(R.id.layout_participants_side) ?: return
        val recyclerView: ParticipantsView? = findViewById(R.id.layout_participants)

        participantsSideLayout.visibility = View.VISIBLE
        recyclerView?.isFreezeInteraction = false

        // Cancelling first stops a running hide from later setting the side GONE during this show.
        participantsSideAnimator?.cancel()
        participantsSideAnimator = ValueAnimator.ofFloat(participantsSideLayout.alpha, 1F).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                participantsSideLayout.alpha = alpha
                // Measurement and layout derive sizes and positions from alpha, so each frame
                // needs a new layout pass.
                participantsSideLayout.requestLayout()
                // The interpolated values close in on 1, so this threshold can pass on several
                // frames.
                if (alpha >= 0.97F) {
                    onLayoutActionListener?.visibleParticipantsVideos(true)
                }
            }
            start()
        }
    }

    /**
     * Notifies the listener before fading, then animates alpha to 0 and sets the side GONE once
     * alpha is 0.03 or below.
     */
    private fun hideParticipantsSide() {
        Timber.tag("TEST_VIEW")
        Timber.d("")
        val participantsSide = findViewById<FrameLayout>(R.id.layout_participants_side) ?: return
        val recyclerView: ParticipantsView? = findViewById(R.id.layout_participants)
        // This flag is set here and cleared only in showParticipantsSide, so it stays set while
        // the side is hidden.
        recyclerView?.isFreezeInteraction = true

        onLayoutActionListener?.visibleParticipantsVideos(false)

        participantsSideAnimator?.cancel()
        participantsSideAnimator = ValueAnimator.ofFloat(participantsSide.alpha, 0F).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                participantsSide.alpha = alpha
                participantsSide.requestLayout()

                if (alpha <= 0.03F) {
                    participantsSide.visibility = View.GONE
                }
            }
            start()
        }
    }

    /**
     * Slides the bar out by animating its bottom margin to minus its own height. Layout puts the
     * bar's top at bottom − margin − height, so for a 96 px bar the margin goes from 0 to −96 and
     * its top moves from bottom − 96 to bottom, just past the edge.
     */
    private fun hideBottomSide() {
        val view = findViewById<View>(R.id.layout_bottom_side) ?: return

        // A height of 0 means the bar has not been laid out yet, so there is no distance to
        // animate and the margin stays unchanged.
        if (view.height == 0) {
            return
        }

        val decayA = view.layoutParams as? MarginLayoutParams
        val hideBottomOffset = -view.height
        val currentBottomMargin = decayA?.bottomMargin ?: 0

        showBottomViewAnimator?.cancel()
        showBottomViewAnimator = ValueAnimator.ofInt(
            currentBottomMargin,
            hideBottomOffset
        ).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener { animation ->
                val dy = animation.animatedValue as Int

                val mParams = view.layoutParams as MarginLayoutParams
                mParams.bottomMargin = (dy)
                // Reassigning layoutParams requests layout, which is how each frame reaches
                // layoutVideo or layoutVideoTablet.
                view.layoutParams = mParams

                Timber.tag("TEST_BOTTOM")
                Timber.d("")
            }
            start()
        }
    }

    /**
     * Animates the bottom margin from its current value back to 0, reversing hideBottomSide from
     * wherever it stopped.
     */
    private fun showBottomSide() {
        val view = findViewById<View>(R.id.layout_bottom_side) ?: return

        val decayA = view.layoutParams as? MarginLayoutParams
        val currentBottomMargin = decayA?.bottomMargin ?: 0
        val recoveryBottomMargin = 0

        showBottomViewAnimator?.cancel()
        showBottomViewAnimator = ValueAnimator.ofInt(
            currentBottomMargin,
            recoveryBottomMargin
        ).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener { animation ->
                val dy = animation.animatedValue as Int

                val mParams = view.layoutParams as MarginLayoutParams
                mParams.bottomMargin = (dy)
                view.layoutParams = mParams

                Timber.tag("TEST_BOTTOM")
                Timber.d("")
            }
            start()
        }
    }

    /**
     * Lays out the ordinary children by their gravity, then the main video,
     * participants side and bottom side.
     */
    private fun layoutComponents(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The edges are in this view's own coordinates, inset by padding, because child.layout
        // takes positions relative to the parent.
        val layoutLeftEdge = paddingLeft
        val layoutRightEdge = right - left - paddingRight
        val layoutTopEdge = paddingTop
        val layoutBottomEdge = bottom - top - paddingBottom

        val mainVideo: View?
        val participantsSide: View?
        val bottomSide: View?
        var mainVideoView: View? = null
        var participantsSideView: View? = null
        var bottomSideView: View? = null
        for (child in children) {
            when {
                child.id == R.id.layout_main_video -> mainVideoView = child
                child.id == R.id.layout_participants_side -> participantsSideView = child
                child.id == R.id.layout_bottom_side -> bottomSideView = child
                else -> {
                    if (child.visibility != GONE) {
                        val width = child.measuredWidth
                        val height = child.measuredHeight
                        val lp = child.layoutParams as FrameLayout.LayoutParams
                        // -1 is FrameLayout's unspecified gravity, which falls back to top-left
                        // here.
                        val gravity = if (lp.gravity == -1) Gravity.TOP or Gravity.LEFT else lp.gravity
                        val horizontalGravity = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
                        val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
                        // With edges 0 and 1000, a 200 px child with CENTER_HORIZONTAL and no
                        // margins gets a left of (1000 − 0 − 200) / 2 + 0 = 400. Any other
                        // horizontal value puts the child at x 0, ignoring padding and margins.
                        val childLeft = when (horizontalGravity) {
                            Gravity.LEFT -> lp.leftMargin + layoutLeftEdge
                            Gravity.RIGHT -> layoutRightEdge - lp.rightMargin - width
                            Gravity.CENTER_HORIZONTAL -> (layoutRightEdge - layoutLeftEdge - width) / 2 +
                                    layoutLeftEdge + lp.leftMargin - lp.rightMargin
                            else -> 0
                        }

                        val childRight = childLeft + width

                        // Uses the same scheme vertically; values other than TOP, BOTTOM and
                        // CENTER_VERTICAL put the child at y 0.
                        val childTop = when (verticalGravity) {
                            Gravity.TOP -> layoutTopEdge + lp.topMargin
                            Gravity.BOTTOM -> layoutBottomEdge - lp.bottomMargin - height
                            Gravity.CENTER_VERTICAL -> (layoutBottomEdge - layoutTopEdge - height) / 2 +
                                    layoutTopEdge + lp.topMargin - lp.bottomMargin
                            else -> 0
                        }

                        val childBottom = childTop + height

                        child.layout(childLeft, childTop, childRight, childBottom)
                    }
                }
            }
        }
        mainVideo = mainVideoView
        participantsSide = participantsSideView
        bottomSide = bottomSideView
        // The three id'd children are placed after the others, and both routines place nothing if
        // any of them is null.
        if (isTablet()) {
            layoutVideoTablet(layoutLeftEdge, layoutTopEdge, layoutRightEdge, layoutBottomEdge, mainVideo, participantsSide, bottomSide)
        } else {
            layoutVideo(layoutLeftEdge, layoutTopEdge, layoutRightEdge, layoutBottomEdge, mainVideo, participantsSide, bottomSide)
        }
    }

    /**
     * Places the tablet arrangement. The bottom side is pinned to the bottom edge, the
     * participants side sits across the top at its measured size, and the main video fills the
     * space between them. The main video's top is pushed down by the participants side's height
     * scaled by its alpha: with height 200, alpha 0.5, top 0 and no margins, the main video starts
     * at 100. The participants side itself does not move while it fades.
     */
    private fun layoutVideoTablet(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        mainVideoView: View?,
        participantsSideView: View?,
        bottomSideView: View?
    ) {
        if (mainVideoView == null || participantsSideView == null || bottomSideView == null) {
            return
        }

        val mainLayoutRect = Rect()
        val recyclerViewRect = Rect()
        val bottomViewRect = Rect()

        val bottomSideParams = bottomSideView.layoutParams as? MarginLayoutParams
        val participantsSideParams = participantsSideView.layoutParams as? MarginLayoutParams
        val mainVideoParams = mainVideoView.layoutParams as? MarginLayoutParams

        bottomViewRect.left = left + (bottomSideParams?.leftMargin ?: 0)
        bottomViewRect.right = bottomViewRect.left + bottomSideView.measuredWidth
        // The bottom margin runs from 0 to −height while hiding, so the bar's top moves from
        // bottom − height down to bottom.
        bottomViewRect.top = bottom - (bottomSideParams?.bottomMargin ?: 0) - bottomSideView.measuredHeight
        bottomViewRect.bottom = bottomViewRect.top + bottomSideView.measuredHeight

        Timber.tag("TEST_BOTTOM")
        bottomViewRect.toString()
        Timber.d("")

        val participantsAlpha = participantsSideView.alpha

        // The participants side sits at the top, above the main video
        recyclerViewRect.left = left + (participantsSideParams?.leftMargin ?: 0)
        recyclerViewRect.right = recyclerViewRect.left + participantsSideView.measuredWidth
        recyclerViewRect.top = top + (participantsSideParams?.topMargin ?: 0)
        // The side's bottom margin is added to its height, so the rect reaches past the measured
        // height by that margin.
        recyclerViewRect.bottom = recyclerViewRect.top + participantsSideView.measuredHeight +
                (participantsSideParams?.bottomMargin ?: 0)

        // The main video moves down by the visible part of the participants side
        val lerpTop3 = top + (participantsSideView.measuredHeight * participantsAlpha).toInt() +
                (mainVideoParams?.topMargin ?: 0) -
                (mainVideoParams?.bottomMargin ?: 0)

        mainLayoutRect.left = left + (mainVideoParams?.leftMargin ?: 0)
        mainLayoutRect.right = mainLayoutRect.left + mainVideoView.measuredWidth
        mainLayoutRect.top = lerpTop3
        // The bottom follows the bar's top, so the main video stretches downward as the bar slides
        // away.
        mainLayoutRect.bottom = bottomViewRect.top - (mainVideoParams?.bottomMargin ?: 0)

        mainVideoView.layout(mainLayoutRect.left, mainLayoutRect.top, mainLayoutRect.right, mainLayoutRect.bottom)
        participantsSideView.layout(recyclerViewRect.left, recyclerViewRect.top, recyclerViewRect.right, recyclerViewRect.bottom)
        bottomSideView.layout(bottomViewRect.left, bottomViewRect.top, bottomViewRect.right, bottomViewRect.bottom)
    }

    /**
     * Places the phone arrangement. The bottom side is pinned to the bottom edge, and the
     * participants side sits right of the main video, reaching down to the bar. The main video is
     * centred horizontally, alone or with the participants side depending on that side's alpha,
     * and vertically in the space above the bar.
     */
    private fun layoutVideo(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        mainVideoView: View?,
        participantsSideView: View?,
        bottomSideView: View?
    ) {
        if (mainVideoView == null || participantsSideView == null || bottomSideView == null) {
            return
        }

        val mainLayoutRect = Rect()
        val recyclerViewRect = Rect()
        val bottomViewRect = Rect()

        val bottomSideParams = bottomSideView.layoutParams as? MarginLayoutParams
        val participantsSideParams = participantsSideView.layoutParams as? MarginLayoutParams
        val mainVideoParams = mainVideoView.layoutParams as? MarginLayoutParams

        bottomViewRect.left = left + (bottomSideParams?.leftMargin ?: 0)
        bottomViewRect.right = bottomViewRect.left + bottomSideView.measuredWidth
        bottomViewRect.top = bottom - (bottomSideParams?.bottomMargin ?: 0) - bottomSideView.measuredHeight
        bottomViewRect.bottom = bottomViewRect.top + bottomSideView.measuredHeight

        Timber.tag("TEST_BOTTOM")
        bottomViewRect.toString()
        Timber.d("")

        // This is 1 + margin / height, so a margin of 0 gives 1 and a margin of −height gives 0.
        // For example, a margin of −40 on a 100 px bar gives 0.6.
        val bottomViewShowPercent = 1 - (bottomSideParams?.bottomMargin ?: 0) * -1F / bottomSideView.measuredHeight
        val participantsAlpha = participantsSideView.alpha
        val layoutWidth = right - left

        // Main video left edge when centered together with the participants side
        val mainLeftWithParticipants = centeredLeft(
            layoutWidth - mainVideoView.measuredWidth -
                    (mainVideoParams?.rightMargin ?: 0) -
                    (mainVideoParams?.leftMargin ?: 0) -
                    participantsSideView.measuredWidth -
                    (participantsSideParams?.leftMargin ?: 0),
            participantsSideParams?.rightMargin ?: 0,
            2,
            left
        ) + (mainVideoParams?.leftMargin ?: 0)

        // Main video left edge when centered alone
        val mainLeftWithoutParticipants = centeredLeft(
            layoutWidth - mainVideoView.measuredWidth - (mainVideoParams?.rightMargin ?: 0),
            mainVideoParams?.leftMargin ?: 0,
            2,
            left
        ) + (mainVideoParams?.leftMargin ?: 0)

        // Blends the two centred positions linearly by alpha. Positions of 300 alone and 100
        // together with alpha 0.5 give 200.
        val lerpLeft1 = ((mainLeftWithParticipants - mainLeftWithoutParticipants) * participantsAlpha +
                mainLeftWithoutParticipants).toInt()

        // The participants side starts right after the main video's blended position plus its
        // right margin, so the two move as a pair.
        val recyclerViewLeftZero = lerpLeft1 + mainVideoView.measuredWidth +
                (mainVideoParams?.rightMargin ?: 0)

        recyclerViewRect.left = recyclerViewLeftZero + (participantsSideParams?.leftMargin ?: 0)
        recyclerViewRect.right = recyclerViewRect.left + participantsSideView.measuredWidth

        recyclerViewRect.top = top + (participantsSideParams?.topMargin ?: 0)
        // Ending at the bar's top makes the side grow as the bar slides out.
        recyclerViewRect.bottom = bottomViewRect.top

        // Subtracting back what was added above yields the same value as lerpLeft1.
        val lerpLeft2 = recyclerViewRect.left - (participantsSideParams?.leftMargin ?: 0) -
                (mainVideoParams?.rightMargin ?: 0) - mainVideoView.measuredWidth

        // Lies halfway between the left edge and lerpLeft2 less the main video's left margin, with
        // integer division truncating.
        val lerpLeft3 = (lerpLeft2 - (mainVideoParams?.leftMargin ?: 0) - left) / 2 + left

        val mainLeftMargin = mainVideoParams?.leftMargin ?: 0
        val lerpLeft2Float = lerpLeft2.toFloat()

        // The two lerpLeft2Float terms cancel, giving lerpLeft2 + alpha × showPercent × (lerpLeft3
        // + leftMargin − lerpLeft2). With left 0, no margins and lerpLeft2 at 200, lerpLeft3 is
        // 100. Full alpha with the bar fully shown gives 100, alpha 0.5 gives 150, and a hidden
        // bar keeps 200. Only the main video takes this shift; the participants side keeps its
        // position from lerpLeft1.
        mainLayoutRect.left = (((lerpLeft3 + mainLeftMargin - lerpLeft2) * participantsAlpha + lerpLeft2Float - lerpLeft2Float) *
                bottomViewShowPercent + lerpLeft2Float).toInt()
        mainLayoutRect.right = mainLayoutRect.left + mainVideoView.measuredWidth

        // Centres the measured height between top and the bar's top. With top 0, the bar at 900
        // and a height of 500, this gives 200 plus the top margin.
        val topCalculate = (bottomViewRect.top - top - mainVideoView.measuredHeight) / 2 + top +
                (mainVideoParams?.topMargin ?: 0)

        mainLayoutRect.top = topCalculate - (mainVideoParams?.bottomMargin ?: 0)
        // The bottom is pinned to the bar's top rather than to top plus measured height, so the
        // laid-out height can differ from the measured one.
        mainLayoutRect.bottom = bottomViewRect.top - (mainVideoParams?.bottomMargin ?: 0)

        mainVideoView.layout(mainLayoutRect.left, mainLayoutRect.top, mainLayoutRect.right, mainLayoutRect.bottom)
        participantsSideView.layout(recyclerViewRect.left, recyclerViewRect.top, recyclerViewRect.right, recyclerViewRect.bottom)
        bottomSideView.layout(bottomViewRect.left, bottomViewRect.top, bottomViewRect.right, bottomViewRect.bottom)
    }

    /**
     * Measures the tablet arrangement in four steps. The bottom side is measured at full size. The
     * main video is then measured with room held back for the bar and the largest participants
     * height. The participants side gets what remains after the main video, and finally the main
     * video is measured again with offsets chosen from the two show states. Layout uses that last
     * measurement.
     */
    private fun measureVideoLayoutTablet(
        widthSpec: Int,
        heightSpec: Int,
        mainVideoView: View,
        participantsSideView: View,
        bottomSideView: View
    ) {
        MeasureSpec.getSize(widthSpec)
        val parentHeight = MeasureSpec.getSize(heightSpec)

        // Reserves 96 dp for the bar in the later offsets, converted to pixels with the display
        // density.
        val maxHeightBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 96F, context.resources.displayMetrics).toInt()

        measureChildWithMargins(bottomSideView, widthSpec, 0, heightSpec, 0)

        // Participants side height: percentage of the parent height, within the dp minimum and the maximum percentage
        val minHeightParticipant = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, MIN_HEIGHT_IN_DP_PARTICIPANT_VIDEO.toFloat(), context.resources.displayMetrics).toInt()

        // Takes the larger of 15% of the height and 141 dp, then caps it at 20%; the cap is
        // applied last, so it wins if 141 dp is larger. At density 2, a 2000 px height gives
        // max(300, 282) = 300 and min(300, 400) = 300, while a 1000 px height gives max(150, 282)
        // = 282 and min(282, 200) = 200.
        val maxHeightParticipants = min(
            max((MIN_HEIGHT_PERCENT_PARTICIPANT_VIDEO * parentHeight).toInt(), minHeightParticipant),
            (parentHeight * MAX_HEIGHT_PERCENT_PARTICIPANT_VIDEO).toInt()
        )

        val bottomSideParams = bottomSideView.layoutParams as? MarginLayoutParams
        val mainVideoParams = mainVideoView.layoutParams as? MarginLayoutParams

        val bottomViewOffset = bottomSideView.measuredHeight + maxHeightParticipants +
                (bottomSideParams?.topMargin ?: 0) +
                (bottomSideParams?.bottomMargin ?: 0)

        // With heightUsed set, the child is offered the parent height less padding, its margins
        // and this offset.
        measureChildWithMargins(mainVideoView, widthSpec, 0, heightSpec, bottomViewOffset)

        val percentBottomSideShow = 1 - (bottomSideParams?.bottomMargin ?: 0) * -1F / bottomSideView.measuredHeight

        val percentRecyclerViewShow = participantsSideView.alpha

        val heightOffset = maxHeightBottom + (bottomSideParams?.topMargin ?: 0) +
                (bottomSideParams?.bottomMargin ?: 0) +
                mainVideoView.measuredHeight +
                (mainVideoParams?.topMargin ?: 0) +
                (mainVideoParams?.bottomMargin ?: 0)

        // The participants side gets the height left after the 96 dp bar, the bar's margins and
        // the main video just measured.
        measureChildWithMargins(participantsSideView, widthSpec, 0, heightSpec, heightOffset)

        val minHeightMainVideoOffset = (participantsSideView.alpha * maxHeightParticipants).toInt()
        val minHeightParticipantOffset = maxHeightBottom * percentBottomSideShow +
                (bottomSideParams?.topMargin ?: 0) +
                (bottomSideParams?.bottomMargin ?: 0)

        // Each offset applies only once its side is at least half shown. For example, alpha 0.6
        // with a 300 px maximum reserves 180 px, while alpha 0.4 reserves nothing.
        measureChildWithMargins(
            mainVideoView,
            widthSpec,
            0,
            heightSpec,
            (if (percentRecyclerViewShow >= 0.5F) minHeightMainVideoOffset else 0) +
                    (if (percentBottomSideShow >= 0.5F) minHeightParticipantOffset.toInt() else 0)
        )
    }

    /**
     * Measures the phone arrangement. The bottom side is measured at full size, then the main
     * video with width held back for the participants side and height held back for the bar. The
     * participants side then gets the remaining width. After that, both are measured again
     * according to the participants side's alpha and how much of the bar is shown.
     */
    private fun measureVideoLayout(
        widthSpec: Int,
        heightSpec: Int,
        mainVideoView: View,
        participantsSideView: View,
        bottomSideView: View
    ) {
        val parentWidth = MeasureSpec.getSize(widthSpec)
        MeasureSpec.getSize(heightSpec)

        val maxHeightBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 56F, context.resources.displayMetrics).toInt()

        measureChildWithMargins(bottomSideView, widthSpec, 0, heightSpec, 0)

        // Participants side width: percentage of the parent width, within the dp minimum and the maximum percentage
        val maxWidthLimit = (parentWidth * MAX_WIDTH_PERCENT_PARTICIPANT_VIDEO).toInt()

        val minWidthParticipant = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, MIN_WIDTH_IN_DP_PARTICIPANT_VIDEO.toFloat(), context.resources.displayMetrics).toInt()

        // Uses the same clamp order as the tablet height. At density 2.5, a 2000 px width gives
        // max(500, 625) = 625, and min(625, 700) = 625.
        val maxWidthParticipants = min(max((MIN_WIDTH_PERCENT_PARTICIPANT_VIDEO * parentWidth).toInt(), minWidthParticipant), maxWidthLimit)

        val bottomSideParams = bottomSideView.layoutParams as? MarginLayoutParams
        val participantsSideParams = participantsSideView.layoutParams as? MarginLayoutParams
        val mainVideoParams = mainVideoView.layoutParams as? MarginLayoutParams

        measureChildWithMargins(
            mainVideoView, widthSpec, maxWidthParticipants, heightSpec,
            bottomSideView.measuredHeight + (bottomSideParams?.topMargin ?: 0) + (bottomSideParams?.bottomMargin ?: 0)
        )

        val percentBottomSideShow = 1 - (bottomSideParams?.bottomMargin ?: 0) * -1F / bottomSideView.measuredHeight

        val percentRecyclerViewShow = participantsSideView.alpha

        val bottomSideShowOffset = bottomSideView.measuredHeight * percentBottomSideShow

        // Takes the width the main video left free, capped at 35% of the parent width.
        val participantsWidth = min(
            parentWidth - mainVideoView.measuredWidth -
                    (mainVideoParams?.leftMargin ?: 0) -
                    (mainVideoParams?.rightMargin ?: 0),
            maxWidthLimit
        )

        // The margin terms cancel, leaving parentWidth − participantsWidth. Passed as widthUsed,
        // it leaves the participants side participantsWidth minus its own margins and the padding.
        val recyclerViewRightZero = parentWidth - (participantsWidth - (participantsSideParams?.leftMargin ?: 0) -
                (participantsSideParams?.rightMargin ?: 0)) -
                (participantsSideParams?.rightMargin ?: 0) -
                (participantsSideParams?.leftMargin ?: 0)

        // The bar height times the shown fraction equals that height plus the negative bottom
        // margin, so this reservation shrinks as the bar slides away.
        val heightOffset = bottomSideShowOffset.toInt() + (bottomSideParams?.topMargin ?: 0) +
                (bottomSideParams?.bottomMargin ?: 0)

        measureChildWithMargins(participantsSideView, widthSpec, recyclerViewRightZero, heightSpec, heightOffset)

        // The width reserved for the participants side scales with its alpha, so alpha 0.5 with
        // 625 px reserves 312.
        val maxWidthMainVideoOffset = (participantsSideView.alpha * maxWidthParticipants).toInt()

        val maxHeightMainVideoOffset = maxHeightBottom * percentBottomSideShow +
                (bottomSideParams?.topMargin ?: 0) +
                (bottomSideParams?.bottomMargin ?: 0)

        // Comes from the main video's earlier measurement, taken before the remeasures below.
        val paddingLeftMainVideo = mainVideoView.measuredWidth + (mainVideoParams?.leftMargin ?: 0) +
                (mainVideoParams?.rightMargin ?: 0)

        // At full alpha the earlier measurement of the main video is kept.
        if (percentRecyclerViewShow < 1F) {
            measureChildWithMargins(mainVideoView, widthSpec, maxWidthMainVideoOffset, heightSpec, maxHeightMainVideoOffset.toInt())
        }

        // Below half shown the bar is ignored for height. Between half and fully shown, both
        // children lose the bar's scaled height. When the bar is fully shown neither branch runs,
        // and the earlier measurements stand.
        if (percentBottomSideShow < 0.5F) {
            measureChildWithMargins(mainVideoView, widthSpec, maxWidthMainVideoOffset, heightSpec, 0)
            measureChildWithMargins(participantsSideView, widthSpec, paddingLeftMainVideo, heightSpec, 0)
        } else if (percentBottomSideShow < 1F) {
            val paddingTopMainVideo = maxHeightMainVideoOffset.toInt()
            measureChildWithMargins(mainVideoView, widthSpec, maxWidthMainVideoOffset, heightSpec, paddingTopMainVideo)
            measureChildWithMargins(participantsSideView, widthSpec, paddingLeftMainVideo, heightSpec, paddingTopMainVideo)
        }
    }

    /**
     * Read from a boolean resource, so the arrangement follows the resource qualifiers of the
     * current configuration and is checked again on every measure and layout pass.
     */
    private fun isTablet(): Boolean {
        return this@SmallLiveLessonLayout.resources.getBoolean(com.belritec.student.core.R.bool.isTablet)
    }

    /**
     * The participants side's size limits: percentages of the parent width on phones or of its
     * height on tablets, each with a dp floor.
     */
    companion object {
        private const val MIN_WIDTH_PERCENT_PARTICIPANT_VIDEO: Float = 0.25F
        private const val MIN_WIDTH_IN_DP_PARTICIPANT_VIDEO: Int = 250
        private const val MAX_WIDTH_PERCENT_PARTICIPANT_VIDEO: Float = 0.35F

        private const val MIN_HEIGHT_PERCENT_PARTICIPANT_VIDEO: Float = 0.15F
        private const val MIN_HEIGHT_IN_DP_PARTICIPANT_VIDEO: Int = 141
        private const val MAX_HEIGHT_PERCENT_PARTICIPANT_VIDEO: Float = 0.2F
    }

    // Left edge that centres a view in the free space left after the margin, from the start offset
    private fun centeredLeft(space: Int, margin: Int, parts: Int, start: Int): Int =
        (space - margin) / parts + start

}
