/*
 * Sends a view click to either the primary or the secondary static click handler of
 * PreviewQuestionActivity, based on the id stored at construction.
 */
package com.belritec.student.geniesmart.presentation.preview;

import android.view.View;

public final class PreviewQuestionClickListener implements android.view.View.OnClickListener {
    // Selects which click handler of the activity this listener forwards to.
    public final int id;
    public final PreviewQuestionActivity activity;

    public PreviewQuestionClickListener(PreviewQuestionActivity previewQuestionActivity, int id) {
        this.id = id;
        this.activity = previewQuestionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 reaches the primary handler; every other value selects the secondary one.
        if (this.id != 0) {
            PreviewQuestionActivity.onSecondaryActionClick(this.activity, view);
        } else {
            PreviewQuestionActivity.onPrimaryActionClick(this.activity, view);
        }
    }
}
