package com.belritec.android.datastore.notificationsetting;

import android.app.Activity;

import app.factory.ScopedProvider;

import provider.Provider2;

public final class AnalyticNotificationSetting_Factory implements ScopedProvider {
  private final Provider2 activityProvider;

  public AnalyticNotificationSetting_Factory(Provider2 activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AnalyticNotificationSetting get() {
    // The Activity is read at get() time, so each instance is bound to whichever Activity the
    // provider returns on that call.
    return newInstance((Activity) activityProvider.get());
  }

  public static AnalyticNotificationSetting_Factory create(Provider2 activityProvider) {
    return new AnalyticNotificationSetting_Factory(activityProvider);
  }

  public static AnalyticNotificationSetting newInstance(Activity activity) {
    return new AnalyticNotificationSetting(activity);
  }
}
