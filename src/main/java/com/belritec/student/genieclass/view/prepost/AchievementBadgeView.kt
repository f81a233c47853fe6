/*
 * A badge view that inflates its layout into itself, reads its style from the badge_type XML
 * attribute and restyles itself on each updateBadgeUi call. QuizBadge draws an orange badge with a
 * check icon and a Pre or Post score percentage, while BubblesBadge draws a blue badge with a
 * bubble count. Every call sets the drawables, text, color and margin again, so badgeType may be
 * changed in code before calling it.
 */
package com.belritec.student.genieclass.view.prepost

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutAchievementBadgeViewBinding

import kotlin.jvm.JvmOverloads

class AchievementBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutAchievementBadgeViewBinding =
        LayoutAchievementBadgeViewBinding.inflate(LayoutInflater.from(context), this, true)

    var badgeType = BadgeType.QuizBadge

    enum class BadgeType {
        QuizBadge, BubblesBadge
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AchievementBadgeView, defStyleAttr, 0)
        try {
            // The attribute's integer is used as an ordinal into BadgeType: 0 or a missing
            // attribute gives QuizBadge, and 1 gives BubblesBadge. A value outside 0..1 throws,
            // the catch swallows it, and the default QuizBadge stays.
            val genderOrdinal = typedArray.getInt(R.styleable.AchievementBadgeView_badge_type, 0)
            badgeType = BadgeType.values()[genderOrdinal]
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * score is inserted as text, not parsed. For QuizBadge, score "80" with isPreQuiz true fills
     * gc_quiz with "Pre" and "80%". For BubblesBadge it shows "80 bubbles" and isPreQuiz is
     * ignored.
     */
    fun updateBadgeUi(score: String, isPreQuiz: Boolean = true) {
        when (badgeType) {
            BadgeType.QuizBadge -> {
                // SRC_IN keeps each drawable's shape but replaces its colors with the given color.
                // A missing drawable yields null, leaving that slot empty.
                val bgDrawable = ContextCompat.getDrawable(context, R.drawable.gc_bg_rounded_white_16)?.apply {
                    this.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, com.belritec.student.core.R.color.orange_light),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                val iconDrawable = ContextCompat.getDrawable(context, R.drawable.gc_ic_check_correct)?.apply {
                    this.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, com.belritec.student.core.R.color.orange_light),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                val bgIcDrawable = ContextCompat.getDrawable(context, R.drawable.gc_ic_flowery_badge)?.apply {
                    this.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.gc_orange_badge), PorterDuff.Mode.SRC_IN
                    )
                }
                binding.llBadge.background = bgDrawable
                binding.ivIcon.setImageDrawable(iconDrawable)
                binding.ivIcon.background = bgIcDrawable
                val description = binding.tvDescription.resources.getString(
                    R.string.gc_quiz,
                    if (isPreQuiz) "Pre" else "Post",
                    "$score%"
                )
                // The gc_quiz text is parsed as HTML, using the flag-taking overload on API 24 and
                // later and the older single-argument form below it.
                binding.tvDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(description)
                }
                binding.tvDescription.apply {
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextColor(ContextCompat.getColor(context, com.belritec.student.core.R.color.orange_dark))
                    setTypeface(ResourcesCompat.getFont(context, com.belritec.student.core.R.font.opensans_semi_bold))
                    // The cast requires tvDescription to sit in a LinearLayout. The start margin
                    // is 8 dp here and 4 dp for the bubbles badge.
                    this.layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        this.setMargins(dp(8, context), 0, 0, 0)
                    }
                }
            }
            BadgeType.BubblesBadge -> {
                val bgDrawable = ContextCompat.getDrawable(context, R.drawable.gc_bg_rounded_white_16)?.apply {
                    this.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, com.belritec.student.core.R.color.blue_bright),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                val bgIcDrawable = ContextCompat.getDrawable(context, R.drawable.gc_ic_bubble_well_done)
                binding.llBadge.background = bgDrawable
                // The image and tint are cleared so that a check icon or tint left from an earlier
                // QuizBadge call does not draw over the bubble background, which keeps its own
                // colors.
                binding.ivIcon.setImageDrawable(null)
                binding.ivIcon.backgroundTintList = null
                binding.ivIcon.background = bgIcDrawable
                binding.tvDescription.apply {
                    text = "$score bubbles"
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextColor(ContextCompat.getColor(context, com.belritec.student.core.R.color.navy_dark))
                    setTypeface(ResourcesCompat.getFont(context, com.belritec.student.core.R.font.opensans_semi_bold))
                    this.layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        this.setMargins(dp(4, context), 0, 0, 0)
                    }
                }
            }
        }
    }
}
