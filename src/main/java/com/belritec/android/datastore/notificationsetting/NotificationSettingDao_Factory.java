package com.belritec.android.datastore.notificationsetting;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingDao_Factory implements Factory {
  private final Provider appProvider;

  public NotificationSettingDao_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NotificationSettingDao get() {
    // Builds a new NotificationSettingDao per call. A value that is not a BelritecApplication
    // fails at this cast.
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static NotificationSettingDao_Factory create(
      Provider appProvider) {
    return new NotificationSettingDao_Factory(appProvider);
  }

  public static NotificationSettingDao newInstance(BelritecApplication app) {
    return new NotificationSettingDao(app);
  }
}
