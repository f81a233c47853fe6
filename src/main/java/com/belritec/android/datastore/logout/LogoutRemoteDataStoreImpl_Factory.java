package com.belritec.android.datastore.logout;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.api.microservices.ApiInterfaceGenieAskService;
import com.belritec.android.config.BelritecApplication;
import com.belritec.android.util.ApiResponsePrinter;

import app.factory.ScopedProvider;

import provider.Provider2;

/**
 * Nine providers, one per constructor argument of LogoutRemoteDataStoreImpl. get() reads all of
 * them on every call and keeps no instance.
 */
public final class LogoutRemoteDataStoreImpl_Factory implements ScopedProvider {
  private final Provider2 apiProvider;

  private final Provider2 apiPrinterProvider;

  private final Provider2 apiMicroservicesProvider;

  private final Provider2 applicationProvider;

  private final Provider2 apiKeyProvider;

  private final Provider2 uidProvider;

  private final Provider2 notifTokenProvider;

  private final Provider2 uniqueDeviceIdProvider;

  private final Provider2 keyServerProvider;

  /**
   * Each field feeds the newInstance parameter of the same name. create() passes them through in
   * this same order.
   */
  public LogoutRemoteDataStoreImpl_Factory(Provider2 apiProvider,
      Provider2 apiPrinterProvider,
      Provider2 apiMicroservicesProvider,
      Provider2 applicationProvider, Provider2 apiKeyProvider,
      Provider2 uidProvider, Provider2 notifTokenProvider,
      Provider2 uniqueDeviceIdProvider, Provider2 keyServerProvider) {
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
    // Five arguments are plain Strings, so swapping apiKey, uid, notifToken, uniqueDeviceId or
    // keyServer still compiles. Keep this order matched to newInstance exactly. A provider bound
    // to the wrong type fails only at its cast here.
    return newInstance((ApiInterfaceSync) apiProvider.get(), (ApiResponsePrinter) apiPrinterProvider.get(), (ApiInterfaceGenieAskService) apiMicroservicesProvider.get(), (BelritecApplication) applicationProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get(), (String) notifTokenProvider.get(), (String) uniqueDeviceIdProvider.get(), (String) keyServerProvider.get());
  }

  public static LogoutRemoteDataStoreImpl_Factory create(Provider2 apiProvider,
      Provider2 apiPrinterProvider,
      Provider2 apiMicroservicesProvider,
      Provider2 applicationProvider, Provider2 apiKeyProvider,
      Provider2 uidProvider, Provider2 notifTokenProvider,
      Provider2 uniqueDeviceIdProvider, Provider2 keyServerProvider) {
    return new LogoutRemoteDataStoreImpl_Factory(apiProvider, apiPrinterProvider, apiMicroservicesProvider, applicationProvider, apiKeyProvider, uidProvider, notifTokenProvider, uniqueDeviceIdProvider, keyServerProvider);
  }

  /**
   * Static, so a caller holding the values can build the store without providers. The argument
   * order mirrors the constructor.
   */
  public static LogoutRemoteDataStoreImpl newInstance(ApiInterfaceSync api,
      ApiResponsePrinter apiPrinter, ApiInterfaceGenieAskService apiMicroservices,
      BelritecApplication application, String apiKey, String uid, String notifToken,
      String uniqueDeviceId, String keyServer) {
    return new LogoutRemoteDataStoreImpl(api, apiPrinter, apiMicroservices, application, apiKey, uid, notifToken, uniqueDeviceId, keyServer);
  }
}
