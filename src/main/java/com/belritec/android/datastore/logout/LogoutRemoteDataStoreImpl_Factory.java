/*
 * Supplies LogoutRemoteDataStoreImpl objects to Dagger from nine providers: the API client, the
 * response printer, the microservice client, the application and five String values. get() reads
 * every provider once per call, casts each result to its parameter type and hands them to
 * newInstance. newInstance calls the constructor with the same argument order. No instance is
 * kept, so each get() makes a new one.
 */
package com.belritec.android.datastore.logout;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.api.microservices.ApiInterfaceGenieAskService;
import com.belritec.android.config.BelritecApplication;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRemoteDataStoreImpl_Factory implements Factory {
  /**
   * The providers are raw, so types are checked only at the casts in get(), and a provider
   * yielding the wrong type fails there with ClassCastException.
   */
  private final Provider apiProvider;

  private final Provider apiPrinterProvider;

  private final Provider apiMicroservicesProvider;

  private final Provider applicationProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  private final Provider notifTokenProvider;

  private final Provider uniqueDeviceIdProvider;

  private final Provider keyServerProvider;

  /**
   * Argument order is the contract here. The five String providers share a type, so passing them
   * in a different order still compiles but feeds, say, the uid into the apiKey slot.
   */
  public LogoutRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider apiPrinterProvider,
      Provider apiMicroservicesProvider,
      Provider applicationProvider, Provider apiKeyProvider,
      Provider uidProvider, Provider notifTokenProvider,
      Provider uniqueDeviceIdProvider, Provider keyServerProvider) {
    this.apiProvider = apiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiMicroservicesProvider = apiMicroservicesProvider;
    this.applicationProvider = applicationProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.notifTokenProvider = notifTokenProvider;
    this.uniqueDeviceIdProvider = uniqueDeviceIdProvider;
    this.keyServerProvider = keyServerProvider;
  }

  @Override
  public LogoutRemoteDataStoreImpl get() {
    // Providers are read left to right, so a provider that throws stops construction before the
    // later ones are asked.
    return newInstance((ApiInterfaceSync) apiProvider.get(), (ApiResponsePrinter) apiPrinterProvider.get(), (ApiInterfaceGenieAskService) apiMicroservicesProvider.get(), (BelritecApplication) applicationProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get(), (String) notifTokenProvider.get(), (String) uniqueDeviceIdProvider.get(), (String) keyServerProvider.get());
  }

  public static LogoutRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider apiPrinterProvider,
      Provider apiMicroservicesProvider,
      Provider applicationProvider, Provider apiKeyProvider,
      Provider uidProvider, Provider notifTokenProvider,
      Provider uniqueDeviceIdProvider, Provider keyServerProvider) {
    return new LogoutRemoteDataStoreImpl_Factory(apiProvider, apiPrinterProvider, apiMicroservicesProvider, applicationProvider, apiKeyProvider, uidProvider, notifTokenProvider, uniqueDeviceIdProvider, keyServerProvider);
  }

  public static LogoutRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
      ApiResponsePrinter apiPrinter, ApiInterfaceGenieAskService apiMicroservices,
      BelritecApplication application, String apiKey, String uid, String notifToken,
      String uniqueDeviceId, String keyServer) {
    return new LogoutRemoteDataStoreImpl(api, apiPrinter, apiMicroservices, application, apiKey, uid, notifToken, uniqueDeviceId, keyServer);
  }
}
