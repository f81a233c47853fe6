/*
 * Floating dictionary tooltip placed next to a word whose coordinates the caller supplies. The
 * caller first calls setPosition to store the anchor and frame height. Then showLoading shows a
 * fixed-size placeholder, and showContent fills in the text and repositions once the content is
 * measured. reposition keeps the box inside the content width, flips it above the anchor when
 * there is no room below, and moves the arrow image under the anchor.
 */
package com.belritec.student.geniesmart.presentation.question.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.core.view.template.LinearParam
import com.belritec.student.geniesmart.data.store.remote.model.question.Dictionary
import com.belritec.student.geniesmart.databinding.LayoutDictionaryBinding
import kotlin.math.max

class DictionaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutDictionaryBinding = LayoutDictionaryBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var mLeft = 0
    private var mBottom = 0
    private var mTop = 0

    private var mFrameHeight = 0

    init {
        // Starts hidden; only showLoading makes the view visible.
        visibility = GONE
    }

    /**
     * Right limit for the box: the maximum screen width less getDp(32).
     */
    private val mMaxContent: Int
        get() = getMaxWidthScreen() - getDp(32)

    private val mMinWidth: Int
        get() {
            return getDp(8)
        }

    /**
     * Horizontal example in px: width 200, mLeft 300, mMaxContent 350. xOfBottom is 100, so
     * xOfContent is 200. Since 200+200 exceeds 350, it becomes 150, and the arrow offset is
     * 300-150-getDp(16).
     */
    private fun reposition(width: Int, height: Int) {
        //<editor-fold desc="Logic for position">
        val xOfBottom = width / 2
        var xOfContent = 0

        // Anchors left of mMinWidth pin the box to x 0. Anchors past mMaxContent pin its right
        // edge to mMaxContent.
        if (mLeft < mMinWidth) {
            xOfContent = 0
        } else if (mLeft > mMaxContent) {
            xOfContent = mMaxContent - width
        } else {
            // Prevent minus
            xOfContent = max(0, mLeft - xOfBottom)

            // Check right
            if (xOfContent + width > mMaxContent) {
                xOfContent = max(0, mMaxContent - width)
            }
        }

        // Calculate end point for point triangle
        var eled = (mLeft - xOfContent - getDp(16))
        // Equal start and end values with zero duration and fillAfter hold the arrow at the
        // offset, so it acts as a static shift.
        val anim = TranslateAnimation(
            eled.toFloat(),
            eled.toFloat(),
            0f,
            0f
        )
        anim.fillAfter = true
        anim.duration = 0

        var yOfContent = mBottom

        //</editor-fold desc="Logic for position">

        if (yOfContent + height > mFrameHeight) {
            yOfContent = mTop - height

            binding.ivTopTooltip.visibility = GONE
            binding.ivBottomTooltip.visibility = VISIBLE

            binding.ivBottomTooltip.startAnimation(anim)
        } else {
            binding.ivTopTooltip.visibility = VISIBLE
            binding.ivBottomTooltip.visibility = GONE
            binding.ivTopTooltip.startAnimation(anim)
        }

        // Zero duration places the box without visible motion.
        binding.root.animate().translationX(xOfContent.toFloat())
            .translationY(yOfContent.toFloat()).setDuration(0)
    }

    private fun postReposition() {
        var parentWidth = binding.root.measuredWidth
        val parentHeight = binding.root.measuredHeight

        // Content is capped at 360 dp wide. A wider measurement fixes the content width to 360 dp
        // and positions with that width.
        if (parentWidth >= getDp(360)) {
            binding.llDictionaryContent.layoutParams =
                LinearParam(getDp(360), ViewGroup.LayoutParams.WRAP_CONTENT)
            parentWidth = getDp(360)
        }

        reposition(parentWidth, parentHeight)
    }

    fun showLoading() {
        visibility = VISIBLE
        binding.llDictionaryLoading.visibility = VISIBLE
        binding.llDictionaryContent.visibility = GONE
        // The placeholder is positioned with a fixed 152x62 dp size instead of a measured one.
        reposition(getDp(152), getDp(62))
    }

    fun showContent(text: String, dictionary: Dictionary? = null) {
        binding.llDictionaryLoading.visibility = GONE
        binding.llDictionaryContent.visibility = VISIBLE
        // Resetting to WRAP_CONTENT keeps an earlier 360 dp cap from limiting the new text's
        // measurement.
        binding.llDictionaryContent.layoutParams = LinearParam(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (dictionary != null) {
            binding.llTitleText.visibility = VISIBLE
            binding.tvText.text = text
            binding.tvDescription.text = dictionary.definition
            binding.tvPartOfSpeech.text = dictionary.partOfSpeech
        } else {
            binding.llTitleText.visibility = GONE
            binding.tvDescription.text = "Not found"
        }

        // Posting defers positioning until layout has measured the new content, which
        // postReposition reads.
        binding.root.post(::postReposition)
    }

    fun hide() {
        binding.llDictionaryLoading.visibility = GONE
        binding.llDictionaryContent.visibility = GONE
        visibility = GONE
    }

    /**
     * Must be called before showLoading or showContent, since reposition reads these fields. Both
     * arrows stay hidden until reposition picks one.
     */
    fun setPosition(left: Int, top: Int, bottom: Int, frameHeight: Int) {
        this.mLeft = left
        this.mBottom = bottom
        this.mTop = top
        this.mFrameHeight = frameHeight

        binding.ivTopTooltip.visibility = GONE
        binding.ivBottomTooltip.visibility = GONE
    }
}
