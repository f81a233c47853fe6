/*
 * Routes three unrelated callback interfaces to static handlers on the activity it holds. Only
 * swipe-to-refresh reads the action index. The activity-result and popup-button callbacks ignore
 * it and cast the activity to one fixed type each, so an instance must be built with the activity
 * type that matches the interface it is registered for.
 */
package com.belritec.android.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belritec.student.core.view.GBPopUp;

/**
 * Shared callback for several activities; the action index selects the refresh handler.
 */
public final class ActivityCallbackListener
        implements ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener,
        GBPopUp.OnPopUpPrimaryButtonAction {

    public final int action;
    public final AppCompatActivity activity;

    public ActivityCallbackListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Index 1 goes to ExamResultActivity, and every other value, including 0, falls to
        // SubscriptionPlanActivity; a mismatched activity then throws ClassCastException rather
        // than doing nothing.
        switch (action) {
            case 1:
                ExamResultActivity.onRefresh((ExamResultActivity) activity);
                break;
            default:
                SubscriptionPlanActivity.onSwipeRefresh((SubscriptionPlanActivity) activity);
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ChatMediaGalleryActivity.onPermissionResult(
                (ChatMediaGalleryActivity) activity, (Boolean) result);
    }

    @Override
    public void onPrimaryButtonClick() {
        ZoomActivity.finishAfterErrorDialog((ZoomActivity) activity);
    }
}
