/*
 * Lets one listener class serve two clicks of an ExamResultActivity. The constructor fixes a mode
 * and the activity, and each click passes that activity and the clicked view to one of two static
 * handlers on the activity.
 */
package com.belritec.android.activity;

import android.view.View;

public final class ExamResultClickHandler implements View.OnClickListener {
    public final int mode;
    public final ExamResultActivity activity;

    public ExamResultClickHandler(ExamResultActivity examResultActivity, int mode) {
        this.mode = mode;
        this.activity = examResultActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ExamResultActivity examResultActivity = this.activity;
        switch (mode) {
            case 0:
                ExamResultActivity.onPrimaryClick(examResultActivity, view);
                return;
            // Every mode other than 0, negatives included, lands here.
            default:
                ExamResultActivity.onSecondaryClick(examResultActivity, view);
                return;
        }
    }
}
