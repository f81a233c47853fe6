/*
 * After 50 ms, reopens the answer keyboard if it was open before, clears that flag, then stops
 * hint streaming in the view model.
 */
package com.belritec.student.geniesmart.presentation.question

import kotlinx.coroutines.delay

/**
 * Reopen keyboard and stop streaming hints
 */
suspend fun QuestionActivity.reopenKeyboardAndStopHints() {
    delay(50)
    if (mIsPreviousOpenKeyboard) {
        binding.answerForm.openKeyboard()
    }
    mIsPreviousOpenKeyboard = false
    questionVM.stopStreamHints()
}
