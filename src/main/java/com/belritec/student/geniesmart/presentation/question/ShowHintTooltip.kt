/*
 * After 500 ms, animates the hint button and positions the intro view on it, unless hints are not
 * allowed or the intro view is already visible.
 */
package com.belritec.student.geniesmart.presentation.question

import android.view.View
import kotlinx.coroutines.delay

/**
 * Show the hint tooltip after a short delay
 */
suspend fun QuestionActivity.showHintTooltip(isAllowShowHint: Boolean) {
    if (binding.introView.visibility == View.VISIBLE || !isAllowShowHint) return
    delay(500L)
    binding.answerForm.setAnimationHint(true)
    binding.introView.setupPosition(binding.answerForm.getBtnHint(), false)
}
