/*
 * Builds HintRemoteDataStoreImpl objects for Dagger from seven providers: the GenieSmartAPI and
 * AiAPI clients, a GSMApiPrinter and four strings. The providers are stored at construction, and
 * none is read until get(). get() resolves each in turn and passes the values to newInstance,
 * creating a new store on every call.
 */
package com.belritec.student.geniesmart.data.store.remote;

import com.belritec.student.geniesmart.data.store.remote.api.AiAPI;
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI;
import com.belritec.student.geniesmart.util.GSMApiPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HintRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider aiApiProvider;

  private final Provider apiPrinterProvider;

  /**
   * The four String providers (apiKey, bearerUid, uid and levelId) share a type. Their order in
   * the constructor, create and newInstance is therefore the only thing that keeps each value in
   * its right slot.
   */
  private final Provider apiKeyProvider;

  private final Provider bearerUidProvider;

  private final Provider uidProvider;

  private final Provider levelIdProvider;

  public HintRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider aiApiProvider, Provider apiPrinterProvider,
      Provider apiKeyProvider, Provider bearerUidProvider,
      Provider uidProvider, Provider levelIdProvider) {
    this.apiProvider = apiProvider;
    this.aiApiProvider = aiApiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.bearerUidProvider = bearerUidProvider;
    this.uidProvider = uidProvider;
    this.levelIdProvider = levelIdProvider;
  }

  public static HintRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider aiApiProvider, Provider apiPrinterProvider,
      Provider apiKeyProvider, Provider bearerUidProvider,
      Provider uidProvider, Provider levelIdProvider) {
    return new HintRemoteDataStoreImpl_Factory(apiProvider, aiApiProvider, apiPrinterProvider, apiKeyProvider, bearerUidProvider, uidProvider, levelIdProvider);
  }

  /**
   * The argument order matches the store constructor. Here levelId comes last, whereas
   * QuestionRemoteDataStoreImpl_Factory takes it fourth.
   */
  public static HintRemoteDataStoreImpl newInstance(GenieSmartAPI api, AiAPI aiApi,
      GSMApiPrinter apiPrinter, String apiKey, String bearerUid, String uid, String levelId) {
    return new HintRemoteDataStoreImpl(api, aiApi, apiPrinter, apiKey, bearerUid, uid, levelId);
  }

  @Override
  public HintRemoteDataStoreImpl get() {
    // A provider that returns the wrong type makes its cast throw ClassCastException, and the
    // providers after it are not read.
    return newInstance((GenieSmartAPI) apiProvider.get(), (AiAPI) aiApiProvider.get(), (GSMApiPrinter) apiPrinterProvider.get(), (String) apiKeyProvider.get(), (String) bearerUidProvider.get(), (String) uidProvider.get(), (String) levelIdProvider.get());
  }
}
