/*
 * Dagger factory that builds WorksheetRemoteDataStoreImpl from four providers: the API, the
 * printer, an API key string and the user session. create wraps the providers in a factory. get
 * pulls one value from each provider in that order and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.belritec.student.geniesmart.data.store.remote;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI;
import com.belritec.student.geniesmart.util.GSMApiPrinter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorksheetRemoteDataStoreImpl_Factory implements Factory<WorksheetRemoteDataStoreImpl> {
  private final Provider<GenieSmartAPI> apiProvider;

  private final Provider<GSMApiPrinter> apiPrinterProvider;

  private final Provider<String> apiKeyProvider;

  private final Provider<UserSession> userSessionProvider;

  public WorksheetRemoteDataStoreImpl_Factory(Provider<GenieSmartAPI> apiProvider,
      Provider<GSMApiPrinter> apiPrinterProvider, Provider<String> apiKeyProvider,
      Provider<UserSession> userSessionProvider) {
    this.apiProvider = apiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public WorksheetRemoteDataStoreImpl get() {
    // Every call to get constructs a new WorksheetRemoteDataStoreImpl and asks each provider
    // again. Whether those dependencies are shared across instances depends on the providers
    // passed in.
    return newInstance(apiProvider.get(), apiPrinterProvider.get(), apiKeyProvider.get(), userSessionProvider.get());
  }

  public static WorksheetRemoteDataStoreImpl_Factory create(Provider<GenieSmartAPI> apiProvider,
      Provider<GSMApiPrinter> apiPrinterProvider, Provider<String> apiKeyProvider,
      Provider<UserSession> userSessionProvider) {
    return new WorksheetRemoteDataStoreImpl_Factory(apiProvider, apiPrinterProvider, apiKeyProvider, userSessionProvider);
  }

  /**
   * Usable without any providers when the caller already holds all four dependencies.
   */
  public static WorksheetRemoteDataStoreImpl newInstance(GenieSmartAPI api,
      GSMApiPrinter apiPrinter, String apiKey, UserSession userSession) {
    return new WorksheetRemoteDataStoreImpl(api, apiPrinter, apiKey, userSession);
  }
}
