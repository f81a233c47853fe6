/*
 * Supplies QuestionRemoteDataStoreImpl objects to Dagger from the GenieSmartAPI and AiAPI clients,
 * a GSMApiPrinter and four strings. The factory only keeps the providers. Each get() reads all
 * seven and hands them to newInstance, so a fresh store is built per call with the providers'
 * current values.
 */
package com.belritec.student.geniesmart.data.store.remote;

import com.belritec.student.geniesmart.data.store.remote.api.AiAPI;
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI;
import com.belritec.student.geniesmart.util.GSMApiPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider aiApiProvider;

  private final Provider apiPrinterProvider;

  /**
   * levelId sits fourth among the providers, ahead of apiKey, bearerUid and uid. Since all four
   * are Strings, a reordered call would compile and quietly put values in the wrong places.
   */
  private final Provider levelIdProvider;

  private final Provider apiKeyProvider;

  private final Provider bearerUidProvider;

  private final Provider uidProvider;

  public QuestionRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider aiApiProvider, Provider apiPrinterProvider,
      Provider levelIdProvider, Provider apiKeyProvider,
      Provider bearerUidProvider, Provider uidProvider) {
    this.apiProvider = apiProvider;
    this.aiApiProvider = aiApiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.levelIdProvider = levelIdProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.bearerUidProvider = bearerUidProvider;
    this.uidProvider = uidProvider;
  }

  public static QuestionRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider aiApiProvider, Provider apiPrinterProvider,
      Provider levelIdProvider, Provider apiKeyProvider,
      Provider bearerUidProvider, Provider uidProvider) {
    return new QuestionRemoteDataStoreImpl_Factory(apiProvider, aiApiProvider, apiPrinterProvider, levelIdProvider, apiKeyProvider, bearerUidProvider, uidProvider);
  }

  /**
   * Example: newInstance(api, ai, printer, "L", "K", "B", "U") passes "L" as levelId, "K" as
   * apiKey, "B" as bearerUid and "U" as uid, in that order, to the store constructor.
   */
  public static QuestionRemoteDataStoreImpl newInstance(GenieSmartAPI api, AiAPI aiApi,
      GSMApiPrinter apiPrinter, String levelId, String apiKey, String bearerUid, String uid) {
    return new QuestionRemoteDataStoreImpl(api, aiApi, apiPrinter, levelId, apiKey, bearerUid, uid);
  }

  @Override
  public QuestionRemoteDataStoreImpl get() {
    // Providers are read in field order, and a wrong type in any of them fails its cast with
    // ClassCastException before the store is built.
    return newInstance((GenieSmartAPI) apiProvider.get(), (AiAPI) aiApiProvider.get(), (GSMApiPrinter) apiPrinterProvider.get(), (String) levelIdProvider.get(), (String) apiKeyProvider.get(), (String) bearerUidProvider.get(), (String) uidProvider.get());
  }
}
