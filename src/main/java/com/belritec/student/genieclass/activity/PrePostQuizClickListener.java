/*
 * One click listener type that serves two buttons of PrePostQuizActivity, choosing the static
 * handler by the kind set at construction.
 */
package com.belritec.student.genieclass.activity;

import android.view.View;

public final class PrePostQuizClickListener implements View.OnClickListener {
    public final int kind;
    public final PrePostQuizActivity activity;

    public PrePostQuizClickListener(PrePostQuizActivity prePostQuizActivity, int i) {
        this.kind = i;
        this.activity = prePostQuizActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 goes to the question list; every other value, not just 1, is treated as
        // back.
        switch (this.kind) {
            case 0:
                PrePostQuizActivity.onQuestionListClicked(this.activity, view);
                return;
            default:
                PrePostQuizActivity.onBackClicked(this.activity, view);
                return;
        }
    }
}
