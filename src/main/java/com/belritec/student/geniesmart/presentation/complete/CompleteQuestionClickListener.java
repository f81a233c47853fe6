/*
 * Dispatches a click to one of two static button handlers on CompleteQuestionActivity according to
 * the index fixed at construction, and passes the activity and the clicked view.
 */
package com.belritec.student.geniesmart.presentation.complete;

import android.view.View;

public final class CompleteQuestionClickListener implements View.OnClickListener {
    public final int index;

    public final CompleteQuestionActivity activity;

    public CompleteQuestionClickListener(CompleteQuestionActivity completeQuestionActivity, int i) {
        this.index = i;
        this.activity = completeQuestionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CompleteQuestionActivity completeQuestionActivity = this.activity;
        switch (i) {
            case 0:
                CompleteQuestionActivity.onButtonClick0(completeQuestionActivity, view);
                return;
            // Every index other than 0 runs onButtonClick1.
            default:
                CompleteQuestionActivity.onButtonClick1(completeQuestionActivity, view);
                return;
        }
    }
}
