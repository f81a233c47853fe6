/*
 * Produces TrialSubscriptionAPI by taking the CoreApp from coreAppProvider, passing it to
 * GenieSmartModule.INSTANCE.providesTrialSubscriptionAPI and refusing a null result. create() and
 * the constructor only store the provider; no CoreApp is requested until get() runs.
 */
package com.belritec.student.geniesmart.di.module;

import com.belritec.student.core.config.CoreApp;
import com.belritec.student.geniesmart.data.store.remote.api.TrialSubscriptionAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GenieSmartModule_ProvidesTrialSubscriptionAPIFactory implements Factory<TrialSubscriptionAPI> {
  private final Provider<CoreApp> coreAppProvider;

  public GenieSmartModule_ProvidesTrialSubscriptionAPIFactory(Provider<CoreApp> coreAppProvider) {
    this.coreAppProvider = coreAppProvider;
  }

  @Override
  public TrialSubscriptionAPI get() {
    return providesTrialSubscriptionAPI(coreAppProvider.get());
  }

  public static GenieSmartModule_ProvidesTrialSubscriptionAPIFactory create(
      Provider<CoreApp> coreAppProvider) {
    return new GenieSmartModule_ProvidesTrialSubscriptionAPIFactory(coreAppProvider);
  }

  public static TrialSubscriptionAPI providesTrialSubscriptionAPI(CoreApp coreApp) {
    TrialSubscriptionAPI api = GenieSmartModule.INSTANCE.providesTrialSubscriptionAPI(coreApp);
    // A null from the module throws NullPointerException here, so consumers of this factory never
    // receive null.
    Preconditions.checkNotNull(api);
    return api;
  }
}
