/*
 * Supplies AnalyticNotificationSetting objects to Dagger, each built around an Activity. get()
 * asks the provider for the Activity on every call, casts it and passes it to newInstance, and a
 * non-Activity value throws ClassCastException at that cast.
 */
package com.belritec.android.datastore.notificationsetting;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticNotificationSetting_Factory implements Factory {
  private final Provider activityProvider;

  public AnalyticNotificationSetting_Factory(Provider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AnalyticNotificationSetting get() {
    return newInstance((Activity) activityProvider.get());
  }

  public static AnalyticNotificationSetting_Factory create(Provider activityProvider) {
    return new AnalyticNotificationSetting_Factory(activityProvider);
  }

  public static AnalyticNotificationSetting newInstance(Activity activity) {
    return new AnalyticNotificationSetting(activity);
  }
}
