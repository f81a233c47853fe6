/*
 * Supplies BadgeRemoteDataStoreImpl objects to Dagger from five providers: the GenieSmartAPI
 * client, a GSMApiPrinter, two strings and a RemoteConfigUtil. The constructor and create only
 * store the providers. get() reads all five at call time and passes them to newInstance, which
 * builds a new store each time.
 */
package com.belritec.student.geniesmart.data.store.remote;

import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI;
import com.belritec.student.geniesmart.util.GSMApiPrinter;
import com.belritec.student.geniesmart.util.RemoteConfigUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider apiPrinterProvider;

  /**
   * apiKeyProvider and uidProvider both yield a String, so only their position tells them apart.
   * Swapping them in create or newInstance would still compile but hand the store the wrong
   * values.
   */
  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  private final Provider configUtilProvider;

  public BadgeRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider apiPrinterProvider, Provider apiKeyProvider,
      Provider uidProvider, Provider configUtilProvider) {
    this.apiProvider = apiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.configUtilProvider = configUtilProvider;
  }

  public static BadgeRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider apiPrinterProvider, Provider apiKeyProvider,
      Provider uidProvider, Provider configUtilProvider) {
    return new BadgeRemoteDataStoreImpl_Factory(apiProvider, apiPrinterProvider, apiKeyProvider, uidProvider, configUtilProvider);
  }

  public static BadgeRemoteDataStoreImpl newInstance(GenieSmartAPI api, GSMApiPrinter apiPrinter,
      String apiKey, String uid, RemoteConfigUtil configUtil) {
    return new BadgeRemoteDataStoreImpl(api, apiPrinter, apiKey, uid, configUtil);
  }

  @Override
  public BadgeRemoteDataStoreImpl get() {
    // Providers are read in parameter order. Because values are fetched on each call, any change
    // in what a provider returns reaches the next store built.
    return newInstance((GenieSmartAPI) apiProvider.get(), (GSMApiPrinter) apiPrinterProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get(), (RemoteConfigUtil) configUtilProvider.get());
  }
}
