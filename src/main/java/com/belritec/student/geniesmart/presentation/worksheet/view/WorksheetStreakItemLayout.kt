/*
 * One day cell of a streak timeline, filled by setup from a StreakTimelineData. setup sets the
 * bubble count and the date label, which is today's string or a numbered day. It also sets the
 * width of the bubble frame, either to the given width or to a width that fits SIZE cells across
 * the screen. The state index picks one of three stylings: done, missed, or a default that also
 * highlights today. Every branch sets the bubble text colour, date background, bubble image, frame
 * background and the background image's visibility, so a reused cell keeps nothing from its
 * previous state.
 */
package com.belritec.student.geniesmart.presentation.worksheet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.core.view.template.FrameParam
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakTimelineData
import com.belritec.student.geniesmart.databinding.ItemWorksheetStreakBinding
import kotlin.jvm.JvmOverloads

class WorksheetStreakItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Number of cells the default width splits the available screen width into.
         */
        const val SIZE = 5
    }

    private val binding =
        ItemWorksheetStreakBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Wrap-content params set at construction; a parent that adds this view may replace them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    fun setup(streakData: StreakTimelineData, width: Int? = null) {
        // Default width reserves 74.dp plus a 4.dp gap per cell, then divides by SIZE. For
        // example, if maxWidthScreen is 599 and the dp terms come to 74 and 4, the result is (599
        // - 74 - 20) / 5 = 101.
        val frameWidth = width ?: ((maxWidthScreen - 74.dp - 4.dp * SIZE) / SIZE)
        binding.frameBubble.layoutParams = FrameParam(frameWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvBubble.text = streakData.bubbleAmount.toString()
        binding.tvDate.text = if (streakData.isToday) {
            context.getString(R.string.gsm_today)
        } else {
            context.getString(R.string.gsm_day_value, streakData.dayIndex)
        }
        // Compared with the StreakState indices; any other value falls into the default branch.
        when (streakData.stateBubble) {
            Constant.StreakState.Done.index -> {
                binding.tvBubble.setTextColor(ContextCompat.getColor(context, R.color.gsm_streak_done))
                binding.tvDate.setBackgroundColor(ContextCompat.getColor(context, R.color.gsm_streak_done))
                // The background image is shown only for done and missed days, and the default
                // branch hides it again.
                binding.ivBackground.visibility = VISIBLE
                binding.ivBackground.setImageResource(R.drawable.ic_gsm_streak_redeem)
                binding.ivBubble.setImageResource(R.drawable.ic_bubble_done)
                binding.frameBubble.setBackgroundColor(ContextCompat.getColor(context, R.color.gsm_streak_background))
            }

            Constant.StreakState.Missed.index -> {
                binding.tvBubble.setTextColor(ContextCompat.getColor(context, R.color.gsm_streak_missing))
                binding.tvDate.setBackgroundColor(ContextCompat.getColor(context, R.color.gsm_streak_missing))
                binding.ivBackground.visibility = VISIBLE
                binding.ivBackground.setImageResource(R.drawable.ic_gsm_streak_missed)
                binding.ivBubble.setImageResource(R.drawable.ic_bubble_missing)
                binding.frameBubble.setBackgroundColor(ContextCompat.getColor(context, R.color.gsm_streak_background))
            }

            else -> {
                binding.tvBubble.setTextColor(ContextCompat.getColor(context, R.color.gsm_accent_secondary))
                binding.ivBackground.visibility = GONE
                binding.ivBubble.setImageResource(R.drawable.ic_bubble_default)
                // Today is only highlighted in the default branch; a done or missed day that is
                // today keeps that styling and differs only in its label.
                if (streakData.isToday) {
                    binding.tvDate.setBackgroundColor(ContextCompat.getColor(context, R.color.gsm_streak_today))
                    // Here the frame gets a drawable resource, while every other branch sets a
                    // plain colour, which replaces that drawable on reuse.
                    binding.frameBubble.setBackgroundResource(R.drawable.bg_gsm_frame_streak_today)
                } else {
                    binding.tvDate.setBackgroundColor(ContextCompat.getColor(context, R.color.gsm_streak_default))
                    binding.frameBubble.setBackgroundColor(ContextCompat.getColor(context, R.color.gsm_streak_background))
                }
            }
        }
    }
}
