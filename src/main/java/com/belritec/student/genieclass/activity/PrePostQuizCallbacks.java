/*
 * Routes four kinds of UI events from the pre/post quiz screen to static handlers on
 * PrePostQuizActivity, each called with the one activity held here: an activity result, the
 * completion banner's back-to-class button, and its thumbs-up and thumbs-down buttons.
 */
package com.belritec.student.genieclass.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belritec.student.genieclass.view.prepost.QuizBannerCompletionView;

public final class PrePostQuizCallbacks implements ActivityResultCallback, QuizBannerCompletionView.OnBackToClassBtnAction, QuizBannerCompletionView.OnPositiveFeedbackAction, QuizBannerCompletionView.OnNegativeFeedbackAction {
    public final PrePostQuizActivity activity;

    public PrePostQuizCallbacks(PrePostQuizActivity prePostQuizActivity) {
        this.activity = prePostQuizActivity;
    }

    @Override
    public final void onButtonClick() {
        PrePostQuizActivity.onCloseClicked(this.activity);
    }

    @Override
    public final void onActivityResult(Object obj) {
        PrePostQuizActivity.onResultLauncherResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onThumbsUpBtnClick() {
        PrePostQuizActivity.sendFeedbackData2(this.activity);
    }

    @Override
    public final void onThumbsDownBtnClick() {
        PrePostQuizActivity.openFeedbackActivity(this.activity);
    }
}
