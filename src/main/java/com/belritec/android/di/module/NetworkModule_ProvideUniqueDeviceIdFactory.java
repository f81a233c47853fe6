package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;

import app.factory.ScopedProvider;

import provider.Provider2;

import dialog.DialogButtonClickListener;

/**
 * The device id comes from the module on every get(). Nothing is cached here, so whether it stays
 * the same across calls rests on the module.
 */
public final class NetworkModule_ProvideUniqueDeviceIdFactory implements ScopedProvider<String> {
  private final Provider2<BelritecApplication> applicationProvider;

  public NetworkModule_ProvideUniqueDeviceIdFactory(
      Provider2<BelritecApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NetworkModule_ProvideUniqueDeviceIdFactory create(
      Provider2<BelritecApplication> applicationProvider) {
    return new NetworkModule_ProvideUniqueDeviceIdFactory(applicationProvider);
  }

  /**
   * The result passes checkNotNull before it is returned.
   */
  public static String provideUniqueDeviceId(BelritecApplication application) {
    String deviceId = NetworkModule.INSTANCE.provideUniqueDeviceId(application);
    DialogButtonClickListener.checkNotNull(deviceId);
    return deviceId;
  }

  @Override
  public String get() {
    return provideUniqueDeviceId(applicationProvider.get());
  }
}
