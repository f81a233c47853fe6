/*
 * Dispatches a view click to one of seven static handlers, each receiving the stored target and
 * the clicked view. The target is typed Object because index 3 expects a
 * ViewGsmGaQuestioningTeacherBinding rather than an activity, while every other index expects the
 * activity named in its case.
 */
package com.belritec.android.activity;

import android.view.View;

import com.belritec.android.databinding.ViewGsmGaQuestioningTeacherBinding;

/**
 * Shared click listener for several activities; the action index selects the
 * handler and the type of the target.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final int action;
    public final Object activity;

    public ActivityClickListener(Object activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Indices 0 to 5 are matched explicitly; any other value, negative or above 5, goes to
        // WebViewActivity, and the cast throws ClassCastException if the target is not of that
        // type.
        switch (action) {
            case 0:
                ChatRoomAttachmentActivityNew.onBackClick((ChatRoomAttachmentActivityNew) activity, v);
                break;
            case 1:
                ChatRoomPinnedActivity.onRetryClick((ChatRoomPinnedActivity) activity, v);
                break;
            case 2:
                ChatRoomSettingActivity.onBackClick((ChatRoomSettingActivity) activity, v);
                break;
            case 3:
                GenieAskChatNewActivity.onGsmGaViewClick((ViewGsmGaQuestioningTeacherBinding) activity, v);
                break;
            case 4:
                MediaRecordingActivity.onRecordButtonClick((MediaRecordingActivity) activity, v);
                break;
            case 5:
                SubscriptionSubjectsActivity.onBackButtonClicked((SubscriptionSubjectsActivity) activity, v);
                break;
            default:
                WebViewActivity.handleBackClick((WebViewActivity) activity, v);
                break;
        }
    }
}
