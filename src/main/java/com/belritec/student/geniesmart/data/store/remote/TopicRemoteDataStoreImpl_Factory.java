/*
 * Supplies TopicRemoteDataStoreImpl objects to Dagger from a GenieSmartAPI client, a DateUtil, two
 * strings and a GSMApiPrinter. create and the constructor only keep the providers. get() reads the
 * five providers at call time and passes them to newInstance, which builds a new store each time.
 */
package com.belritec.student.geniesmart.data.store.remote;

import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI;
import com.belritec.student.geniesmart.util.DateUtil;
import com.belritec.student.geniesmart.util.GSMApiPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider dateUtilProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  /**
   * The printer comes last here, while in the other remote factories it follows the API client.
   * Positions must match this store's constructor.
   */
  private final Provider apiPrinterProvider;

  public TopicRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider dateUtilProvider, Provider apiKeyProvider,
      Provider uidProvider, Provider apiPrinterProvider) {
    this.apiProvider = apiProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.apiPrinterProvider = apiPrinterProvider;
  }

  public static TopicRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider dateUtilProvider, Provider apiKeyProvider,
      Provider uidProvider, Provider apiPrinterProvider) {
    return new TopicRemoteDataStoreImpl_Factory(apiProvider, dateUtilProvider, apiKeyProvider, uidProvider, apiPrinterProvider);
  }

  /**
   * apiKey and uid are both Strings, so swapping them would compile yet give the store the wrong
   * values.
   */
  public static TopicRemoteDataStoreImpl newInstance(GenieSmartAPI api, DateUtil dateUtil,
      String apiKey, String uid, GSMApiPrinter apiPrinter) {
    return new TopicRemoteDataStoreImpl(api, dateUtil, apiKey, uid, apiPrinter);
  }

  @Override
  public TopicRemoteDataStoreImpl get() {
    // A provider that returns the wrong type makes its cast throw ClassCastException, and no store
    // is built.
    return newInstance((GenieSmartAPI) apiProvider.get(), (DateUtil) dateUtilProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get(), (GSMApiPrinter) apiPrinterProvider.get());
  }
}
