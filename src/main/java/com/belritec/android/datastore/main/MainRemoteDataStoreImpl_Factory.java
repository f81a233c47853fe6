/*
 * Supplies MainRemoteDataStoreImpl objects to Dagger from an API client, a response printer and
 * two String values. get() reads all four providers on each call, casts them and builds a new
 * instance through newInstance.
 */
package com.belritec.android.datastore.main;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider apiPrinterProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  /**
   * The two String providers come last, apiKey then uid. Because both are raw Providers, swapping
   * them still compiles and passes each value to the other parameter.
   */
  public MainRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider apiPrinterProvider, Provider apiKeyProvider,
      Provider uidProvider) {
    this.apiProvider = apiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public MainRemoteDataStoreImpl get() {
    return newInstance((ApiInterfaceSync) apiProvider.get(), (ApiResponsePrinter) apiPrinterProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get());
  }

  public static MainRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider apiPrinterProvider, Provider apiKeyProvider,
      Provider uidProvider) {
    return new MainRemoteDataStoreImpl_Factory(apiProvider, apiPrinterProvider, apiKeyProvider, uidProvider);
  }

  public static MainRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
      ApiResponsePrinter apiPrinter, String apiKey, String uid) {
    return new MainRemoteDataStoreImpl(api, apiPrinter, apiKey, uid);
  }
}
