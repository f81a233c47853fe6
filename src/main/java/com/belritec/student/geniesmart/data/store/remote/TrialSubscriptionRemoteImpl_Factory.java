package com.belritec.student.geniesmart.data.store.remote;

import com.belritec.student.geniesmart.data.store.remote.api.TrialSubscriptionAPI;
import com.belritec.student.geniesmart.util.GSMApiPrinter;

import app.factory.c_2;

import lc.a;

/**
 * Each get() builds a new TrialSubscriptionRemoteImpl. apiKey and uid share the String type and
 * are passed by position, so a swap compiles but sends the wrong value.
 */
public final class TrialSubscriptionRemoteImpl_Factory implements c_2 {
  private final a apiProvider;

  private final a apiPrinterProvider;

  private final a apiKeyProvider;

  private final a uidProvider;

  public TrialSubscriptionRemoteImpl_Factory(a apiProvider,
      a apiPrinterProvider, a apiKeyProvider,
      a uidProvider) {
    this.apiProvider = apiProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  public static TrialSubscriptionRemoteImpl_Factory create(
      a apiProvider, a apiPrinterProvider,
      a apiKeyProvider, a uidProvider) {
    return new TrialSubscriptionRemoteImpl_Factory(apiProvider, apiPrinterProvider, apiKeyProvider, uidProvider);
  }

  public static TrialSubscriptionRemoteImpl newInstance(TrialSubscriptionAPI api,
      GSMApiPrinter apiPrinter, String apiKey, String uid) {
    return new TrialSubscriptionRemoteImpl(api, apiPrinter, apiKey, uid);
  }

  @Override
  public TrialSubscriptionRemoteImpl get() {
    // A provider yielding another type throws ClassCastException here.
    return newInstance((TrialSubscriptionAPI) apiProvider.get(), (GSMApiPrinter) apiPrinterProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get());
  }
}
