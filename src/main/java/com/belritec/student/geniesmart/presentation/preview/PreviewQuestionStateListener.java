/*
 * Acts as a one-argument Kotlin function that delivers view model state objects to
 * PreviewQuestionActivity, choosing the content or generate-worksheet handler by the stored id and
 * returning that handler's result.
 */
package com.belritec.student.geniesmart.presentation.preview;

import kotlin.jvm.functions.Function1;

public final class PreviewQuestionStateListener implements Function1 {
    // Selects which state handler of the activity this listener forwards to.
    public final int id;
    public final PreviewQuestionActivity activity;

    public PreviewQuestionStateListener(PreviewQuestionActivity previewQuestionActivity, int id) {
        this.id = id;
        this.activity = previewQuestionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so the id must match the state type being
        // observed.
        if (this.id != 0) {
            return PreviewQuestionActivity.onStateGenerateWorksheet(this.activity, (PreviewQuestionViewModel.StateGenerateWorksheet) obj);
        }
        return PreviewQuestionActivity.onStateContent(this.activity, (PreviewQuestionViewModel.StateContent) obj);
    }
}
