/*
 * Supplies GenieSmartAPI by forwarding the CoreApp from coreAppProvider to
 * GenieSmartModule.INSTANCE.providesGenieSmartAPI and null-checking the result. The static
 * providesGenieSmartAPI serves both get() and callers that already hold a CoreApp.
 */
package com.belritec.student.geniesmart.di.module;

import com.belritec.student.core.config.CoreApp;
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GenieSmartModule_ProvidesGenieSmartAPIFactory implements Factory<GenieSmartAPI> {
  private final Provider<CoreApp> coreAppProvider;

  public GenieSmartModule_ProvidesGenieSmartAPIFactory(Provider<CoreApp> coreAppProvider) {
    this.coreAppProvider = coreAppProvider;
  }

  @Override
  public GenieSmartAPI get() {
    return providesGenieSmartAPI(coreAppProvider.get());
  }

  public static GenieSmartModule_ProvidesGenieSmartAPIFactory create(
      Provider<CoreApp> coreAppProvider) {
    return new GenieSmartModule_ProvidesGenieSmartAPIFactory(coreAppProvider);
  }

  public static GenieSmartAPI providesGenieSmartAPI(CoreApp coreApp) {
    GenieSmartAPI api = GenieSmartModule.INSTANCE.providesGenieSmartAPI(coreApp);
    // checkNotNull throws NullPointerException when the module returns null, so injection fails at
    // this point rather than later at a use site.
    Preconditions.checkNotNull(api);
    return api;
  }
}
