/*
 * Acts as a Kotlin Function1 callback that feeds notification-settings view-model states into
 * NotificationSettingsActivity, with the mode selecting one handler per instance.
 */
package com.belritec.student.core.activity;

import com.belritec.student.core.viewmodel.notificationsettings.NotificationSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class NotificationSettingsStateObserver implements Function1 {
    public final int mode;
    public final NotificationSettingsActivity activity;

    public NotificationSettingsStateObserver(NotificationSettingsActivity notificationSettingsActivity, int mode) {
        this.mode = mode;
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 casts the argument to UiState and other modes cast to SettingsState; a mismatched
        // argument throws ClassCastException, and the handler's return value is returned as is.
        switch (this.mode) {
            case 0:
                return NotificationSettingsActivity.onUiStateChanged(this.activity, (NotificationSettingsViewModel.UiState) obj);
            default:
                return NotificationSettingsActivity.onSettingsStateChanged(this.activity, (NotificationSettingsViewModel.SettingsState) obj);
        }
    }
}
