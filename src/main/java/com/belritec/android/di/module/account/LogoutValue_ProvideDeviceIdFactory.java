/*
 * Supplies a device-id String from LogoutValue.INSTANCE.provideDeviceId, reading the application
 * from applicationProvider each time get() runs.
 */
package com.belritec.android.di.module.account;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LogoutValue_ProvideDeviceIdFactory implements Factory<String> {
  private final Provider<BelritecApplication> applicationProvider;

  public LogoutValue_ProvideDeviceIdFactory(Provider<BelritecApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static LogoutValue_ProvideDeviceIdFactory create(
      Provider<BelritecApplication> applicationProvider) {
    return new LogoutValue_ProvideDeviceIdFactory(applicationProvider);
  }

  /**
   * Rejects a null id through checkNotNull with a NullPointerException. Any other value is
   * returned as-is, and this factory does not cache it.
   */
  public static String provideDeviceId(BelritecApplication application) {
    String deviceId = LogoutValue.INSTANCE.provideDeviceId(application);
    Preconditions.checkNotNull(deviceId);
    return deviceId;
  }

  @Override
  public String get() {
    return provideDeviceId(applicationProvider.get());
  }
}
