/*
 * Renders one answer option of a multiple-choice quiz as a tinted rounded card with a label and an
 * optional result icon. Two independent states drive it: buttonState sets the fill and text
 * colour, and solutionState shows or hides a check or cross icon. Each setter repaints at once,
 * and the two can be combined; for example, SELECTED plus CORRECT_SOLUTION gives a blue card with
 * a check mark. clearState returns both states to DEFAULT.
 */
package com.belritec.student.genieclass.widget.inclassquiz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutMcqButtonBinding

class MCQButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  enum class MCQButtonState {
    DEFAULT,
    SELECTED,
    DISABLED,
    CORRECT_ANSWER,
    INCORRECT_ANSWER,
  }

  enum class MCQSolutionState {
    DEFAULT,
    CORRECT_SOLUTION,
    INCORRECT_SOLUTION,
  }

  /**
   * Assigning repaints the card, but property initializers skip the setter, so the DEFAULT value
   * is first drawn by the init block.
   */
  var buttonState: MCQButtonState = MCQButtonState.DEFAULT
    set(value) {
      field = value
      updateUiButtonState()
    }
  var solutionState: MCQSolutionState = MCQSolutionState.DEFAULT
    set(value) {
      field = value
      updateUiSolutionState()
    }
  /**
   * The initial McqData() is never written to the label because the initializer bypasses this
   * setter; the label changes only when a value is assigned.
   */
  var mcqData: McqData = McqData()
    set(value) {
      field = value
      binding.tvAnswerTag.text = value.answerTitle
    }

  private var binding: LayoutMcqButtonBinding =
      LayoutMcqButtonBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Must stay below binding: the setters dereference binding, and Kotlin runs initializers and
   * init blocks in declaration order.
   */
  init {
    // Run the setters once so the UI reflects the initial states
    buttonState = buttonState
    solutionState = solutionState
  }

  private fun updateUiButtonState() {
    // The rounded drawable is reapplied on every call before it is tinted, so each state tints the
    // same base shape.
    binding.root.background = ContextCompat.getDrawable(context, R.drawable.gc_bg_rounded_white_16)
    // Only DEFAULT uses navy text on white; every other state uses white text on a coloured fill.
    when (buttonState) {
      MCQButtonState.DEFAULT -> {
        binding.root.setBackgroundTintList(
            ContextCompat.getColorStateList(context, com.belritec.student.core.R.color.white))
        binding.tvAnswerTag.setTextColor(
            ContextCompat.getColor(context, com.belritec.student.core.R.color.GBNavy))
      }
      MCQButtonState.SELECTED -> {
        binding.root.setBackgroundTintList(
            ContextCompat.getColorStateList(
                context, com.belritec.student.core.R.color.blue_shade))
        binding.tvAnswerTag.setTextColor(
            ContextCompat.getColor(context, com.belritec.student.core.R.color.white))
      }
      MCQButtonState.CORRECT_ANSWER -> {
        binding.root.setBackgroundTintList(
            ContextCompat.getColorStateList(
                context, com.belritec.student.core.R.color.GBCorrect))
        binding.tvAnswerTag.setTextColor(
            ContextCompat.getColor(context, com.belritec.student.core.R.color.white))
      }
      MCQButtonState.INCORRECT_ANSWER -> {
        binding.root.setBackgroundTintList(
            ContextCompat.getColorStateList(
                context, com.belritec.student.core.R.color.GBWarning))
        binding.tvAnswerTag.setTextColor(
            ContextCompat.getColor(context, com.belritec.student.core.R.color.white))
      }
      MCQButtonState.DISABLED -> {
        binding.root.setBackgroundTintList(
            ContextCompat.getColorStateList(
                context, com.belritec.student.core.R.color.neutral_eraser))
        binding.tvAnswerTag.setTextColor(
            ContextCompat.getColor(context, com.belritec.student.core.R.color.white))
      }
    }
  }

  private fun updateUiSolutionState() {
    when (solutionState) {
      MCQSolutionState.DEFAULT -> {
        // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        binding.ivAnswerSymbol.visibility = GONE
      }
      MCQSolutionState.CORRECT_SOLUTION -> {
        binding.ivAnswerSymbol.visibility = View.VISIBLE
        binding.ivAnswerSymbol.setImageResource(R.drawable.gc_ic_check_correct)
      }
      MCQSolutionState.INCORRECT_SOLUTION -> {
        binding.ivAnswerSymbol.visibility = View.VISIBLE
        binding.ivAnswerSymbol.setImageResource(R.drawable.gc_ic_cross_incorrect)
      }
    }
  }

  /**
   * Runs both setters, so the card and the icon repaint in two passes.
   */
  fun clearState() {
    buttonState = MCQButtonState.DEFAULT
    solutionState = MCQSolutionState.DEFAULT
  }

  /**
   * This view displays only answerTitle; answerIndex is carried alongside without being read here.
   */
  data class McqData(
      var answerTitle: String = "",
      var answerIndex: Int = 0,
  )
}
