/*
 * Reacts to the welcome dialog's buttons and dismissal, choosing between leaving the class and
 * starting the live lesson. The shared isLeavingClass flag carries the negative-button choice
 * through to onDismiss.
 */
package com.belritec.student.genieclass.activity

import android.app.Dialog
import com.belritec.student.core.dialog.SimpleDialog
import kotlin.jvm.internal.Ref

class WelcomeDialogAction (
    private val isLeavingClass: Ref.BooleanRef,
    private val activity: LiveLessonWowzaActivity
) : SimpleDialog.OnDialogAction {
    override fun onPositiveButtonClick() {
        val dialog: Dialog? = activity.welcomeDialog
        dialog?.dismiss()
        activity.liveLessonVM.dismissWelcomeMsg()
    }

    override fun onNegativeButtonClick() {
        // Set before dismissing, so a later onDismiss call sees it and leaves the class.
        isLeavingClass.element = true
        val dialog: Dialog? = activity.welcomeDialog
        dialog?.dismiss()
    }

    override fun onCloseButtonClick() {
        activity.liveLessonVM.dismissWelcomeMsg()
    }

    override fun onDismiss() {
        if (isLeavingClass.element) activity.leaveClass()
        else activity.startLiveLesson()
    }
}
