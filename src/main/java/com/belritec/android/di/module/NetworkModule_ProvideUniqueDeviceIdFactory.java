/*
 * Supplies a device-id String by passing the application from applicationProvider to
 * NetworkModule.INSTANCE.provideUniqueDeviceId on every get().
 */
package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideUniqueDeviceIdFactory implements Factory<String> {
  private final Provider<BelritecApplication> applicationProvider;

  public NetworkModule_ProvideUniqueDeviceIdFactory(
      Provider<BelritecApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NetworkModule_ProvideUniqueDeviceIdFactory create(
      Provider<BelritecApplication> applicationProvider) {
    return new NetworkModule_ProvideUniqueDeviceIdFactory(applicationProvider);
  }

  /**
   * The factory keeps nothing between calls, so whether repeated calls give the same id depends
   * solely on the module method. A null id fails checkNotNull with a NullPointerException.
   */
  public static String provideUniqueDeviceId(BelritecApplication application) {
    String deviceId = NetworkModule.INSTANCE.provideUniqueDeviceId(application);
    Preconditions.checkNotNull(deviceId);
    return deviceId;
  }

  @Override
  public String get() {
    return provideUniqueDeviceId(applicationProvider.get());
  }
}
