/*
 * Top-info banner callback bound to one info type. The dismiss button does nothing, and the close
 * button asks the activity to hide that info type.
 */
package com.belritec.student.genieclass.activity

import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo

internal class TopInfoCallback(
    private val activity: SmallLiveLessonLiveKitActivity,
    private val infoType: LiveLessonTopInfo.InfoType,
) : LiveLessonTopInfo.Callback {

    override fun onDismissButtonAction() = Unit

    override fun onCloseButtonAction() {
        activity.hideTopInfo(/*infoType:*/infoType)
    }

}
