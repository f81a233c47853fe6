/*
 * Feeds feedback view model states into the feedback activity as a Kotlin one-argument function.
 * Mode 0 handles UI states, any other mode handles error states, and the handler's result is
 * returned.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.genieclass.viewmodel.feedback.LiveLessonFeedbackViewModel;

public final class LiveLessonFeedbackDispatcher implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;
    public final LiveLessonFeedbackActivity activity;

    public LiveLessonFeedbackDispatcher(LiveLessonFeedbackActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.mode) {
            case 0:
                // The mode must match the stream this instance is attached to. A value of the
                // other type throws ClassCastException, while null passes the cast.
                return LiveLessonFeedbackActivity.handleUiState(activity, (LiveLessonFeedbackViewModel.UiState) param);
            default:
                return LiveLessonFeedbackActivity.handleErrorState(activity, (LiveLessonFeedbackViewModel.ErrorState) param);
        }
    }
}
