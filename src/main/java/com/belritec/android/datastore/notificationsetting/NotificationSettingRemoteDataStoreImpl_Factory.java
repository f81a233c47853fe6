/*
 * Supplies NotificationSettingRemoteDataStoreImpl objects to Dagger from the application, an API
 * client, a response printer and two String values. get() reads the five providers on every call,
 * casts each to its parameter type and forwards them through newInstance to the constructor, so
 * each call yields a new instance.
 */
package com.belritec.android.datastore.notificationsetting;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.config.BelritecApplication;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingRemoteDataStoreImpl_Factory implements Factory {
  private final Provider appProvider;

  private final Provider apiProvider;

  private final Provider apiPrinterProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  /**
   * The order must match newInstance exactly. apiKey and uid are both Strings behind raw
   * Providers, so swapping them compiles but passes each value into the other parameter.
   */
  public NotificationSettingRemoteDataStoreImpl_Factory(Provider appProvider,
      Provider apiProvider, Provider apiPrinterProvider,
      Provider apiKeyProvider, Provider uidProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public NotificationSettingRemoteDataStoreImpl get() {
    // A provider returning the wrong type fails at its cast with ClassCastException before the
    // constructor runs.
    return newInstance((BelritecApplication) appProvider.get(), (ApiInterfaceSync) apiProvider.get(), (ApiResponsePrinter) apiPrinterProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get());
  }

  public static NotificationSettingRemoteDataStoreImpl_Factory create(
      Provider appProvider, Provider apiProvider,
      Provider apiPrinterProvider, Provider apiKeyProvider,
      Provider uidProvider) {
    return new NotificationSettingRemoteDataStoreImpl_Factory(appProvider, apiProvider, apiPrinterProvider, apiKeyProvider, uidProvider);
  }

  public static NotificationSettingRemoteDataStoreImpl newInstance(BelritecApplication app,
      ApiInterfaceSync api, ApiResponsePrinter apiPrinter, String apiKey, String uid) {
    return new NotificationSettingRemoteDataStoreImpl(app, api, apiPrinter, apiKey, uid);
  }
}
