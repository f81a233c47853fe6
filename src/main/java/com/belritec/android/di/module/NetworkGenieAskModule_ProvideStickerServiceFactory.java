/*
 * Supplies the ApiInterfaceGenieAskStickerService object from the static
 * NetworkGenieAskModule.provideStickerService, converting a null result into NullPointerException.
 */
package com.belritec.android.di.module;

import com.belritec.android.api.microservices.ApiInterfaceGenieAskStickerService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideStickerServiceFactory implements Factory {
  @Override
  public ApiInterfaceGenieAskStickerService get() {
    // Calls the module on every request; this factory does no caching.
    return provideStickerService();
  }

  public static NetworkGenieAskModule_ProvideStickerServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiInterfaceGenieAskStickerService provideStickerService() {
    ApiInterfaceGenieAskStickerService service = NetworkGenieAskModule.provideStickerService();
    Preconditions.checkNotNull(service);
    return service;
  }

  /**
   * INSTANCE is created once, on create()'s first call, under JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final NetworkGenieAskModule_ProvideStickerServiceFactory INSTANCE = new NetworkGenieAskModule_ProvideStickerServiceFactory();

    private InstanceHolder() {}
  }
}
