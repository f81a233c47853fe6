/*
 * Shows a strip of streak timeline entries five at a time, with left and right arrows to page
 * between groups of five. showContent runs on a main-thread coroutine scope, hides the loading
 * shimmer, then calls setupContent and calculateLayout. setupContent splits the list into pages,
 * picks the page holding the last entry for today, and hands it to changeStreakItems, which sets
 * the arrows' enabled state and gives that page to the adapter. calculateLayout sizes items and
 * the background from the screen width, and runs both at construction and after each content load.
 * cancel() stops the scope, so later showContent calls draw nothing.
 */
package com.belritec.student.geniesmart.presentation.worksheet.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.core.view.template.FrameParam
import com.belritec.student.core.view.template.GroupParam
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakTimelineData
import com.belritec.student.geniesmart.databinding.LayoutWorksheetStreakBinding
import com.belritec.student.geniesmart.presentation.worksheet.adapter.WorksheetStreakAdapter
import com.belritec.student.geniesmart.presentation.worksheet.view.callback.OnWorksheetListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WorksheetStreakLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameCalculateLayout(context, attrs, defStyleAttr) {
    /**
     * Main-dispatcher scope for showContent; once cancel() is called, blocks launched here no
     * longer run.
     */
    private val mainScope = MainScope()
    /**
     * Kept here and also passed to the adapter in addListener.
     */
    private var listener: OnWorksheetListener? = null

    private val itemSize = 5
    private val maxItemWidth = getDp(58)

    private var streakPagePosition = 0

    private var streakPages: List<List<StreakTimelineData>> = listOf()

    private val adapter = WorksheetStreakAdapter()

    /**
     * Kotlin runs property initializers and init blocks in the order written, so binding and
     * adapter must stay above the init block that uses them.
     */
    private val binding = LayoutWorksheetStreakBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = GroupParam(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        calculateLayout()

        // The flag picks between an image background and a navy tint on the same view.
        if (ContentSession(context).isShowForNonJCSubject) {
            binding.ivBackgroundStreak.setImageResource(R.drawable.bg_gsm_streak)
        } else {
            binding.ivBackgroundStreak.setColorFilter(ContextCompat.getColor(context, com.belritec.student.core.R.color.navy_blue))
        }

        // Both scroll directions are turned off, so the list never scrolls; paging happens only by
        // swapping the adapter's items through the arrows.
        binding.streakRecyclerView.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.streakRecyclerView.adapter = adapter


        // A colour state list, so the tint follows the isEnabled value that changeStreakItems sets
        // on each arrow.
        binding.ivRightArrow.imageTintList = ContextCompat.getColorStateList(context, R.color.streak_arrow_colors)
        binding.ivLeftArrow.imageTintList = ContextCompat.getColorStateList(context, R.color.streak_arrow_colors)
        binding.ivLeftArrow.setOnClickListener {
            streakPagePosition -= 1
            changeStreakItems()
        }
        binding.ivRightArrow.setOnClickListener {
            streakPagePosition += 1
            changeStreakItems()
        }
    }

    /**
     * streakPagePosition indexes streakPages, so it must stay in 0..lastIndex; disabling the arrow
     * at each end keeps clicks inside that range.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun changeStreakItems() {
        // Branch 0 is tested before lastIndex, so a single page (lastIndex 0) takes the first
        // branch and both arrows end up disabled.
        when (streakPagePosition) {
            0 -> {
                // a single page has nothing to scroll to on the right
                binding.ivRightArrow.isEnabled = streakPages.lastIndex > 0
                binding.ivLeftArrow.isEnabled = false
            }
            streakPages.lastIndex -> {
                binding.ivRightArrow.isEnabled = false
                binding.ivLeftArrow.isEnabled = true
            }
            else -> {
                binding.ivLeftArrow.isEnabled = true
                binding.ivRightArrow.isEnabled = true
            }
        }

        adapter.setStreaks(streakPages[streakPagePosition])
        adapter.notifyDataSetChanged()
    }

    private fun setupContent(streaks: ArrayList<StreakTimelineData>) {
        if (streaks.isEmpty()) {
            // An empty list hides the whole view and leaves the previous pages and position
            // untouched.
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        binding.streakRecyclerView.visibility = View.VISIBLE

        // -1 when there is no entry for today, which lands on the first page
        val todayPosition = streaks.indexOfLast { it.isToday }
        // Integer division maps an index to its page: today at index 7 gives 7 / 5 = 1, the second
        // page, holding entries 5 to 9.
        streakPagePosition = todayPosition / itemSize
        // Twelve entries give pages of 5, 5 and 2; only the last page can be short.
        streakPages = streaks.chunked(itemSize)

        changeStreakItems()
    }

    fun addListener(listener: OnWorksheetListener?) {
        this.listener = listener
        adapter.setListener(listener)
    }

    fun calculateLayout() {
        // Example at a 400dp screen: maxWidth is 324dp, the five 4dp gaps take 20dp, and each item
        // gets (324 - 20) / 5, about 60dp.
        var maxWidth = getMaxWidthScreen() - getDp(76)
        val maxWidthBackground = getMaxWidthScreen() - getDp(32)
        val spaceBetween = getDp(4) * (itemSize)
        val calculatedItemWidth = (maxWidth - spaceBetween) / itemSize

        // Five 58dp items plus five 4dp gaps, 310dp in all.
        val newStreakWidth = (maxItemWidth * itemSize) + (getDp(4) * itemSize)

        // The background is at least 968dp wide, and its height is one eleventh of its width, 88dp
        // at that minimum.
        val backgroundWidth = if (maxWidthBackground < getDp(968)) getDp(968) else maxWidthBackground
        val backgroundHeight = backgroundWidth / 11
        val layoutParams = binding.contentStreak.layoutParams as? ConstraintLayout.LayoutParams
        // Wide mode needs maxWidth of at least 310 + 240 = 550dp, a screen of 626dp or more; there
        // items keep a fixed 58dp and the info text shows beside them.
        if (maxWidth >= newStreakWidth + getDp(240)) {
            binding.tvInfoStreak.visibility = View.VISIBLE

            layoutParams?.width = newStreakWidth
            if (ContentSession(context).isShowForNonJCSubject) {
                with(binding.tvInfoStreak) {
                    setBackgroundResource(R.drawable.bg_gsm_streak_note)
                    setTextColor(ContextCompat.getColor(this@WorksheetStreakLayout.context, com.belritec.student.core.R.color.GBNavy))
                    this.gravity = Gravity.CENTER
                }
            } else {
                with(binding.tvInfoStreak) {
                    setBackgroundColor(ContextCompat.getColor(this@WorksheetStreakLayout.context, R.color.transparent))
                    setTextColor(ContextCompat.getColor(this@WorksheetStreakLayout.context, com.belritec.student.core.R.color.neutral_chalk))
                    this.gravity = Gravity.START
                }
            }
            binding.ivBackgroundStreak.layoutParams = FrameParam(backgroundWidth, backgroundHeight).apply {
                gravity = Gravity.START
            }
            adapter.setItemWidth(maxItemWidth)
        } else {
            binding.tvInfoStreak.visibility = View.GONE

            // A width of 0 in a ConstraintLayout means the width comes from the constraints, so
            // the strip fills the space and items share it.
            layoutParams?.width = 0
            binding.ivBackgroundStreak.layoutParams = FrameParam(backgroundWidth, backgroundHeight).apply {
                gravity = Gravity.CENTER
            }
            adapter.setItemWidth(calculatedItemWidth)
        }

        binding.contentStreak.layoutParams = layoutParams
    }

    fun cancel() {
        mainScope.cancel()
    }

    fun showContent(streaks: ArrayList<StreakTimelineData>) {
        mainScope.launch {
            with(binding.shimmer.shimmerLayout) {
                // A zero-length fade is used only to reach onAnimationEnd, where the shimmer is
                // hidden and the content set up.
                animate().alpha(0f)
                    .setDuration(0)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.shimmer.shimmerLayout.visibility = View.GONE
                            // Alpha goes back to 1 so the shimmer is fully visible if it is shown
                            // again.
                            binding.shimmer.shimmerLayout.alpha = 1f
                            setupContent(streaks)

                            // Run again after setupContent so sizes and item widths are applied to
                            // the newly loaded content.
                            calculateLayout()
                        }
                    })
            }
        }
    }
}
