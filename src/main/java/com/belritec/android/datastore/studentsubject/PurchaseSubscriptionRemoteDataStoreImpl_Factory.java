/*
 * Builds PurchaseSubscriptionRemoteDataStoreImpl objects for Dagger from four providers fixed at
 * construction. Each get() reads every provider once, casts the values to the constructor's
 * parameter types and passes them through newInstance, so every call constructs a new object.
 * create() is only a static shortcut for the constructor.
 */
package com.belritec.android.datastore.studentsubject;

import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.util.ApiResponsePrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSubscriptionRemoteDataStoreImpl_Factory implements Factory {
  /**
   * These are raw Providers, so their element types are checked only by the casts in get().
   */
  private final Provider apiProvider;

  private final Provider apiPrinterProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  public PurchaseSubscriptionRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider apiPrinterProvider, Provider apiKeyProvider,
      Provider uidProvider) {
    this.apiProvider = apiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public PurchaseSubscriptionRemoteDataStoreImpl get() {
    // apiKey and uid are both cast to String. If their providers were exchanged, the code would
    // still compile and run, but the two values would land in swapped positions.
    return newInstance((ApiInterfaceSync) apiProvider.get(), (ApiResponsePrinter) apiPrinterProvider.get(),
        (String) apiKeyProvider.get(), (String) uidProvider.get());
  }

  public static PurchaseSubscriptionRemoteDataStoreImpl_Factory create(
      Provider apiProvider, Provider apiPrinterProvider,
      Provider apiKeyProvider, Provider uidProvider) {
    return new PurchaseSubscriptionRemoteDataStoreImpl_Factory(apiProvider, apiPrinterProvider, apiKeyProvider, uidProvider);
  }

  public static PurchaseSubscriptionRemoteDataStoreImpl newInstance(
      ApiInterfaceSync api, ApiResponsePrinter apiPrinter, String apiKey, String uid) {
    return new PurchaseSubscriptionRemoteDataStoreImpl(api, apiPrinter, apiKey, uid);
  }
}
