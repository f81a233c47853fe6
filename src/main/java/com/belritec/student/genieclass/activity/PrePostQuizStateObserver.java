/*
 * An observer function for PrePostQuizActivity that forwards one of six view-model state types to
 * the matching static handler, chosen by the kind fixed at construction. invoke casts its argument
 * to the type that kind selects and returns whatever the handler returns, so each instance must
 * only receive values of its kind's type.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.genieclass.viewmodel.prepostquiz.PrePostQuizViewModel;

import kotlin.jvm.functions.Function1;

public final class PrePostQuizStateObserver implements Function1 {
    public final int kind;
    public final PrePostQuizActivity activity;

    public PrePostQuizStateObserver(PrePostQuizActivity prePostQuizActivity, int i) {
        this.kind = i;
        this.activity = prePostQuizActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 map to loading, quiz, feedback, UI and timer state; every other kind falls
        // through to the error-state handler, so a mismatched value fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return PrePostQuizActivity.onLoadingStateChanged(this.activity, (PrePostQuizViewModel.LoadingState) obj);
            case 1:
                return PrePostQuizActivity.onQuizStateChanged(this.activity, (PrePostQuizViewModel.QuizState) obj);
            case 2:
                return PrePostQuizActivity.onFeedbackStateChanged(this.activity, (PrePostQuizViewModel.FeedbackState) obj);
            case 3:
                return PrePostQuizActivity.onUiStateChanged(this.activity, (PrePostQuizViewModel.UiState) obj);
            case 4:
                return PrePostQuizActivity.onTimerStateChanged(this.activity, (PrePostQuizViewModel.TimerState) obj);
            default:
                return PrePostQuizActivity.onErrorStateChanged(this.activity, (PrePostQuizViewModel.ErrorState) obj);
        }
    }
}
