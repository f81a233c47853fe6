/*
 * After 50 ms, reopens the answer keyboard if it was open before, then clears that flag.
 */
package com.belritec.student.geniesmart.presentation.question

import kotlinx.coroutines.delay

/**
 * Reopen keyboard
 */
suspend fun QuestionActivity.reopenKeyboard() {
    delay(50)
    if (mIsPreviousOpenKeyboard) {
        binding.answerForm.openKeyboard()
    }
    mIsPreviousOpenKeyboard = false
}
