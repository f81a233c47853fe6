/*
 * Handles the buttons of an other-error top banner: closing hides that snackbar through the
 * activity, and dismissing does nothing.
 */
package com.belritec.student.genieclass.activity

import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo

class OtherErrorCallback(private val activity: LiveLessonWowzaActivity)
    : LiveLessonTopInfo.Callback {

    override fun onCloseButtonAction() {
        activity.hideOtherErrorSnackbar()
    }

    override fun onDismissButtonAction() {
        // Not implement
    }
}
