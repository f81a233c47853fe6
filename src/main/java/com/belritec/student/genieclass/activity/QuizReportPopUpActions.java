/*
 * Wires both buttons of a GBPopUp to QuizReportActivity: primary calls reloadPerformanceReport and
 * secondary calls finishOnErrorDismiss, each with the stored activity.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.core.view.GBPopUp;

public final class QuizReportPopUpActions implements GBPopUp.OnPopUpPrimaryButtonAction, GBPopUp.OnPopUpSecondaryButtonAction {
    public final QuizReportActivity activity;

    public QuizReportPopUpActions(QuizReportActivity quizReportActivity) {
        this.activity = quizReportActivity;
    }

    @Override
    public final void onSecondaryButtonClick() {
        QuizReportActivity.finishOnErrorDismiss(this.activity);
    }

    @Override
    public final void onPrimaryButtonClick() {
        QuizReportActivity.reloadPerformanceReport(this.activity);
    }
}
