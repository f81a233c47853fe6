/*
 * Produces a device ID string by pulling the application object from its provider and passing it
 * to ChatValue.INSTANCE.provideDeviceId. Callers that already hold the application can use the
 * static provideDeviceId and skip the provider.
 */
package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChatValue_ProvideDeviceIdFactory implements Factory {
  /**
   * Queried afresh on every get(); the factory caches nothing.
   */
  private final Provider applicationProvider;

  public ChatValue_ProvideDeviceIdFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // This cast throws ClassCastException on each get() if applicationProvider yields anything but
    // a BelritecApplication.
    return provideDeviceId((BelritecApplication) applicationProvider.get());
  }

  public static ChatValue_ProvideDeviceIdFactory create(
      Provider applicationProvider) {
    return new ChatValue_ProvideDeviceIdFactory(applicationProvider);
  }

  public static String provideDeviceId(BelritecApplication application) {
    String deviceId = ChatValue.INSTANCE.provideDeviceId(application);
    // A null ID from the module stops here with NullPointerException.
    Preconditions.checkNotNull(deviceId);
    return deviceId;
  }
}
