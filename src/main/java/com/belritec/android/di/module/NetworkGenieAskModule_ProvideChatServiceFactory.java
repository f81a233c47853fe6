/*
 * Provides the ApiInterfaceGenieAskService object from the static
 * NetworkGenieAskModule.provideChatService, with Preconditions.checkNotNull turning a null result
 * into NullPointerException.
 */
package com.belritec.android.di.module;

import com.belritec.android.api.microservices.ApiInterfaceGenieAskService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideChatServiceFactory implements Factory {
  @Override
  public ApiInterfaceGenieAskService get() {
    // Goes through the same static path, so get() and provideChatService behave identically.
    return provideChatService();
  }

  public static NetworkGenieAskModule_ProvideChatServiceFactory create() {
    // Returns the holder's single instance; the factory has no fields, so one instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static ApiInterfaceGenieAskService provideChatService() {
    ApiInterfaceGenieAskService service = NetworkGenieAskModule.provideChatService();
    Preconditions.checkNotNull(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final NetworkGenieAskModule_ProvideChatServiceFactory INSTANCE = new NetworkGenieAskModule_ProvideChatServiceFactory();

    private InstanceHolder() {}
  }
}
