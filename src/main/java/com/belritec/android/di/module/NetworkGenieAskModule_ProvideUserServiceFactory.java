/*
 * Supplies ApiInterfaceGenieAskUserService from the static
 * NetworkGenieAskModule.provideUserService(), which takes no arguments. The factory therefore
 * holds no state, and one shared instance serves every caller.
 */
package com.belritec.android.di.module;

import com.belritec.android.api.microservices.ApiInterfaceGenieAskUserService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideUserServiceFactory
    implements Factory<ApiInterfaceGenieAskUserService> {
  public static NetworkGenieAskModule_ProvideUserServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiInterfaceGenieAskUserService provideUserService() {
    ApiInterfaceGenieAskUserService service = NetworkGenieAskModule.provideUserService();
    Preconditions.checkNotNull(service);
    return service;
  }

  @Override
  public ApiInterfaceGenieAskUserService get() {
    return provideUserService();
  }

  /**
   * Java initialises this holder class only when create() first reads INSTANCE, so the single
   * factory object is built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final NetworkGenieAskModule_ProvideUserServiceFactory INSTANCE = new NetworkGenieAskModule_ProvideUserServiceFactory();

    private InstanceHolder() {}
  }
}
