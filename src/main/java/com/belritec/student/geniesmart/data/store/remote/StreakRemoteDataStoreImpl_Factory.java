/*
 * Builds StreakRemoteDataStoreImpl objects for Dagger from a GenieSmartAPI client, a GSMApiPrinter
 * and two strings. The four providers are stored as given and read only inside get(). get()
 * creates a new store through newInstance on each call.
 */
package com.belritec.student.geniesmart.data.store.remote;

import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI;
import com.belritec.student.geniesmart.util.GSMApiPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreakRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider apiPrinterProvider;

  /**
   * apiKey and uid are both String providers, so their order must stay the same across the
   * constructor, create and newInstance, or the store receives swapped values.
   */
  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  public StreakRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider apiPrinterProvider, Provider apiKeyProvider,
      Provider uidProvider) {
    this.apiProvider = apiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  public static StreakRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider apiPrinterProvider, Provider apiKeyProvider,
      Provider uidProvider) {
    return new StreakRemoteDataStoreImpl_Factory(apiProvider, apiPrinterProvider, apiKeyProvider, uidProvider);
  }

  public static StreakRemoteDataStoreImpl newInstance(GenieSmartAPI api, GSMApiPrinter apiPrinter,
      String apiKey, String uid) {
    return new StreakRemoteDataStoreImpl(api, apiPrinter, apiKey, uid);
  }

  @Override
  public StreakRemoteDataStoreImpl get() {
    // All four providers are read afresh on every call, in the order the store constructor takes
    // them.
    return newInstance((GenieSmartAPI) apiProvider.get(), (GSMApiPrinter) apiPrinterProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get());
  }
}
