/*
 * Supplies the chat device id string as a Dagger Factory. get() takes the Application from the
 * stored provider and passes it to the static provideDeviceId, which asks the shared
 * ChatInfoModule.INSTANCE for the id and rejects a null result.
 */
package com.belritec.student.genieclass.di.module.chat;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChatInfoModule_ProvideDeviceIdFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public ChatInfoModule_ProvideDeviceIdFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here, so each get() resolves the Application again and calls the module
    // again.
    return provideDeviceId(applicationProvider.get());
  }

  public static ChatInfoModule_ProvideDeviceIdFactory create(
      Provider<Application> applicationProvider) {
    return new ChatInfoModule_ProvideDeviceIdFactory(applicationProvider);
  }

  /**
   * Static form usable without a factory instance; the module's result passes through
   * Preconditions.checkNotNull before it is returned.
   */
  public static String provideDeviceId(Application application) {
    String deviceId = ChatInfoModule.INSTANCE.provideDeviceId(application);
    Preconditions.checkNotNull(deviceId);
    return deviceId;
  }
}
