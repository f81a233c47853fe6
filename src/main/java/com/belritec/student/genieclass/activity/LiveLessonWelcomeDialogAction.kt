/*
 * Handles the welcome dialog's buttons. A negative press sets the shared isLeavingClass flag, and
 * on dismiss that flag decides between leaving the class and starting the lesson.
 */
package com.belritec.student.genieclass.activity

import com.belritec.student.core.dialog.SimpleDialog
import kotlin.jvm.internal.Ref

class LiveLessonWelcomeDialogAction(
    private val isLeavingClass: Ref.BooleanRef,
    private val activity: LiveLessonLiveKitActivity,
) : SimpleDialog.OnDialogAction {

    /**
     * The close button clears the welcome message but does not dismiss the dialog here.
     */
    override fun onCloseButtonClick() {
        activity.viewModel.dismissWelcomeMsg()
    }

    override fun onPositiveButtonClick() {
        activity.welcomeDialog?.dismiss()
        activity.viewModel.dismissWelcomeMsg()
    }

    override fun onNegativeButtonClick() {
        // This flag is set before dismiss because onDismiss reads it.
        isLeavingClass.element = true
        activity.welcomeDialog?.dismiss()
    }

    override fun onDismiss() {
        if (isLeavingClass.element) {
            activity.leaveClass()
        } else {
            activity.startLiveLesson()
        }
    }
}
