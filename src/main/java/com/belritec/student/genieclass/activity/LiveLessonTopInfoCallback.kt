/*
 * Callback for a top-info banner that hides the banner of its fixed info type. The close and
 * dismiss buttons do the same thing.
 */
package com.belritec.student.genieclass.activity

import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo

class LiveLessonTopInfoCallback(
    private val activity: LiveLessonLiveKitActivity,
    private val infoType: LiveLessonTopInfo.InfoType,
) : LiveLessonTopInfo.Callback {

    override fun onCloseButtonAction() {
        activity.hideTopInfo(infoType)
    }

    override fun onDismissButtonAction() {
        activity.hideTopInfo(infoType)
    }
}
