/*
 * Supplies on demand either the view model factory (mode 0) or the feedback submitter (any other
 * mode) for the feedback activity, returning whatever the static helper builds.
 */
package com.belritec.student.genieclass.activity;

public final class LiveLessonFeedbackSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final LiveLessonFeedbackActivity activity;

    public LiveLessonFeedbackSupplier(LiveLessonFeedbackActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return LiveLessonFeedbackActivity.provideViewModelFactory(activity);
            default:
                return LiveLessonFeedbackActivity.createFeedbackSubmitter(activity);
        }
    }
}
