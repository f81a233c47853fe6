/*
 * Builds TrialSubscriptionRemoteImpl objects for Dagger from a TrialSubscriptionAPI client (not
 * GenieSmartAPI), a GSMApiPrinter and two strings. The providers are kept from construction. Each
 * get() reads all four and passes them to newInstance, giving a new object per call.
 */
package com.belritec.student.geniesmart.data.store.remote;

import com.belritec.student.geniesmart.data.store.remote.api.TrialSubscriptionAPI;
import com.belritec.student.geniesmart.util.GSMApiPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialSubscriptionRemoteImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider apiPrinterProvider;

  /**
   * apiKey and uid share the String type, so only their position in the constructor, create and
   * newInstance keeps them apart.
   */
  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  public TrialSubscriptionRemoteImpl_Factory(Provider apiProvider,
      Provider apiPrinterProvider, Provider apiKeyProvider,
      Provider uidProvider) {
    this.apiProvider = apiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  public static TrialSubscriptionRemoteImpl_Factory create(
      Provider apiProvider, Provider apiPrinterProvider,
      Provider apiKeyProvider, Provider uidProvider) {
    return new TrialSubscriptionRemoteImpl_Factory(apiProvider, apiPrinterProvider, apiKeyProvider, uidProvider);
  }

  public static TrialSubscriptionRemoteImpl newInstance(TrialSubscriptionAPI api,
      GSMApiPrinter apiPrinter, String apiKey, String uid) {
    return new TrialSubscriptionRemoteImpl(api, apiPrinter, apiKey, uid);
  }

  @Override
  public TrialSubscriptionRemoteImpl get() {
    // Providers are read in field order, and a value of the wrong type fails its cast with
    // ClassCastException.
    return newInstance((TrialSubscriptionAPI) apiProvider.get(), (GSMApiPrinter) apiPrinterProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get());
  }
}
