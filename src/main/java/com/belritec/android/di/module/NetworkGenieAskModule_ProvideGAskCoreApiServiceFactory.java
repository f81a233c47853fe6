/*
 * Builds the API object by taking a CoreApp from the wrapped provider and passing it to the static
 * NetworkGenieAskModule.provideGAskCoreApiService, then rejecting a null result.
 */
package com.belritec.android.di.module;

import com.belritec.android.api.microservices.GAskCoreAPI;
import com.belritec.student.core.config.CoreApp;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideGAskCoreApiServiceFactory implements Factory {
  /**
   * A raw provider read on each get(). Its value must be a CoreApp, or the cast in get() throws
   * ClassCastException.
   */
  private final Provider coreAppProvider;

  public NetworkGenieAskModule_ProvideGAskCoreApiServiceFactory(
      Provider coreAppProvider) {
    this.coreAppProvider = coreAppProvider;
  }

  @Override
  public GAskCoreAPI get() {
    return provideGAskCoreApiService((CoreApp) coreAppProvider.get());
  }

  public static NetworkGenieAskModule_ProvideGAskCoreApiServiceFactory create(
      Provider coreAppProvider) {
    return new NetworkGenieAskModule_ProvideGAskCoreApiServiceFactory(coreAppProvider);
  }

  public static GAskCoreAPI provideGAskCoreApiService(CoreApp coreApp) {
    GAskCoreAPI api = NetworkGenieAskModule.provideGAskCoreApiService(coreApp);
    Preconditions.checkNotNull(api);
    return api;
  }
}
