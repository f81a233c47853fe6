/*
 * Shows a timer state in the activity, doing nothing for null or a state that is not in process.
 * Otherwise it updates the timer display, opens the timeout dialog when time is up and shows a
 * ten-minute reminder.
 */
package com.belritec.student.geniesmart.presentation.question

internal fun QuestionActivity.updateTimerState(state: QuestionViewModel.StateTimer?) {
    state?.let {
        if (it.isProcess) {
            setTimerUI(state.remainingTime, state.remainingTimeInString)
            // The dialog appears unless the worksheet forces a close; a null worksheet or null
            // flag still shows it.
            if (it.isTimeUp && mWorksheet?.isNeedForceClose != true) {
                mTimedWsTimeOutDialog?.show()
            }
            if (it.showReminder10MinutesLeft) {
                binding.reminderBar.showError(
                    "Reminder that you only have 10 minutes remaining."
                )
            }
        }
    }
}
