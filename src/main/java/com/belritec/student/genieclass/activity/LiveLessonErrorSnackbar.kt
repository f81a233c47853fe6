/*
 * Shows the user-facing message for an error in a red top snackbar, keeps it for four seconds,
 * then hides it. The wait suspends the calling coroutine.
 */
package com.belritec.student.genieclass.activity

import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import kotlinx.coroutines.delay

suspend fun LiveLessonLiveKitActivity.showOtherErrorSnackbarTimed(gbError: ExceptionGB) {
    val errorMsg = gbError.getGbUserErrorMessage(this)
    addNewRedInfoSnackbar(LiveLessonTopInfo.InfoType.OTHERS, errorMsg)
    // Relies on the newest snackbar being the last entry of listSnackbars.
    val snackbar = listSnackbars.last()

    if (snackbar.infoType == LiveLessonTopInfo.InfoType.FAILED_SEND_MSG) {
        snackbar.callback = object : LiveLessonTopInfo.Callback {
            override fun onCloseButtonAction() {
                hideOtherErrorSnackbar()
            }
            override fun onDismissButtonAction() {}
        }
    }
    // If the coroutine is cancelled during this wait, the hide below does not run.
    delay(4000L)
    hideOtherErrorSnackbar()
}
