/*
 * Shows a red top snackbar with the user-facing text for an error and hides it again after a
 * pause; being suspend, it must run inside a coroutine.
 */
package com.belritec.student.genieclass.activity

import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import kotlinx.coroutines.delay

suspend fun LiveLessonWowzaActivity.showOtherErrorSnackbarAction(error: ExceptionGB) {
    val messageContent = error.getGbUserErrorMessage(this)
    addNewRedInfoSnackbar(LiveLessonTopInfo.InfoType.OTHERS, messageContent)

    // A close callback is attached only when the newest snackbar is of type FAILED_SEND_MSG.
    val lastSnackbar = listSnackbars.last()
    if (lastSnackbar.infoType == LiveLessonTopInfo.InfoType.FAILED_SEND_MSG) {
        lastSnackbar.callback = OtherErrorCallback(this)
    }
    // Waits 4000 ms, that is four seconds; if the coroutine is cancelled during the wait, the hide
    // below never runs.
    delay(4000)
    hideOtherErrorSnackbar()
}
