/*
 * Builds the AiAPI dependency: get() reads the CoreApp from coreAppProvider and passes it to
 * GenieSmartModule.INSTANCE.providesAiAPI, whose result must not be null.
 */
package com.belritec.student.geniesmart.di.module;

import com.belritec.student.core.config.CoreApp;
import com.belritec.student.geniesmart.data.store.remote.api.AiAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GenieSmartModule_ProvidesAiAPIFactory implements Factory<AiAPI> {
  private final Provider<CoreApp> coreAppProvider;

  public GenieSmartModule_ProvidesAiAPIFactory(Provider<CoreApp> coreAppProvider) {
    this.coreAppProvider = coreAppProvider;
  }

  @Override
  public AiAPI get() {
    // The CoreApp is requested on every get() call rather than stored, so the value the provider
    // returns at that moment is the one used.
    return providesAiAPI(coreAppProvider.get());
  }

  public static GenieSmartModule_ProvidesAiAPIFactory create(Provider<CoreApp> coreAppProvider) {
    return new GenieSmartModule_ProvidesAiAPIFactory(coreAppProvider);
  }

  public static AiAPI providesAiAPI(CoreApp coreApp) {
    AiAPI api = GenieSmartModule.INSTANCE.providesAiAPI(coreApp);
    // A null API from the module throws here instead of reaching an injection site.
    Preconditions.checkNotNull(api);
    return api;
  }
}
