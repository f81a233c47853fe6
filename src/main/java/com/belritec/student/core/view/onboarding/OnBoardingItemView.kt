/*
 * Renders one onboarding page, choosing its illustration, title and description from position.
 * Setting position redraws all three at once. Positions 0 to 3 each have their own content, and
 * any other value, negatives included, falls back to the final page. When the isTablet boolean
 * resource is true, the title and description text are enlarged to fixed sp sizes.
 */
package com.belritec.student.core.view.onboarding

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.belritec.student.core.R
import com.belritec.student.core.databinding.LayoutCoreOnboardingItemBinding
import com.belritec.student.core.view.template.FrameCalculateLayout

class OnBoardingItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr) {

  private val binding = LayoutCoreOnboardingItemBinding
    .inflate(LayoutInflater.from(context), this, true)

  /**
   * The initial 0 does not run the setter, so the views keep their layout defaults until position
   * is first assigned.
   */
  var position = 0
    set(value) {
      field = value
      setIllustration()
      setTitle()
      setDescription()
    }

  private fun setDescription() {
    binding.tvDescription.text = when (position) {
      0 -> "Stuck on a question?\n Get help from our teachers!"
      1 -> "Get personalised reports to help you learn\n effectively"
      2 -> "Exam questions aligned\n with MOE syllabus."
      3 -> "Join live classes or watch pre-recorded\n ones at your own pace."
      else -> "Earn bubbles as you learn and exchange\n them for cool stuff!"
    }
    // On phones the text size from the layout is left unchanged.
    if (isTablet().not()) return
    binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
  }

  private fun setTitle() {
    binding.tvTitle.text = when (position) {
      0 -> "Ask a teacher\n on live chat"
      1 -> "Track your strengths &\n weaknesses"
      2 -> "Learn with worksheets\n recommended by AI"
      3 -> "View live & recorded\n online lessons"
      else -> "Redeem bubbles\n for rewards"
    }
    if (isTablet().not()) return
    binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34F)
  }

  private fun setIllustration() {
    // Drawable numbering does not follow position: position 1 shows item 4, position 2 shows item
    // 2, and position 3 shows item 5.
    val idIllustrationRes = when (position) {
      0 -> R.drawable.core_ic_onboarding_item_1
      1 -> R.drawable.core_ic_onboarding_item_4
      2 -> R.drawable.core_ic_onboarding_item_2
      3 -> R.drawable.core_ic_onboarding_item_5
      else -> R.drawable.core_ic_onboarding_item_3
    }
    binding.ivIllustration.setImageDrawable(ContextCompat.getDrawable(context, idIllustrationRes))
  }

  private fun isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

}
