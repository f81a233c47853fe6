/*
 * Handles the buttons of the failed-info top banner: closing hides that banner through the
 * activity, and dismissing does nothing.
 */
package com.belritec.student.genieclass.activity

import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo

class FailedInfoCallback(private val activity: LiveLessonWowzaActivity)
    : LiveLessonTopInfo.Callback {
    override fun onDismissButtonAction() {
        // Not implement
    }

    override fun onCloseButtonAction() {
        activity.hideFailedInfo()
    }
}
