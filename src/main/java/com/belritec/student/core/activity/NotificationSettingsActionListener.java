/*
 * Serves both as the adapter's per-setting callback and as the pop-up's primary-button action for
 * NotificationSettingsActivity, with no mode: each interface method maps to exactly one activity
 * handler.
 */
package com.belritec.student.core.activity;

import com.belritec.student.core.adapter.notificationsettings.NotificationSettingsAdapter;
import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsData;
import com.belritec.student.core.view.GBPopUp;

public final class NotificationSettingsActionListener implements NotificationSettingsAdapter.OnNotificationSettingAction, GBPopUp.OnPopUpPrimaryButtonAction {
    public final NotificationSettingsActivity activity;

    public NotificationSettingsActionListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final void onPrimaryButtonClick() {
        NotificationSettingsActivity.retryDataRequest(this.activity);
    }

    @Override
    public final void onSettingItemClicked(boolean isEnabled, NotificationSettingsData notificationSettingsData) {
        // The enabled flag and the setting data are passed on to the activity in the order
        // received.
        NotificationSettingsActivity.onSettingToggled(this.activity, isEnabled, notificationSettingsData);
    }
}
