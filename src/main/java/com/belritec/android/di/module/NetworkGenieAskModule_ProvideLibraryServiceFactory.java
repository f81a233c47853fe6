/*
 * Supplies the ApiInterfaceLibraryService object from the static
 * NetworkGenieAskModule.provideLibraryService, rejecting null with NullPointerException.
 */
package com.belritec.android.di.module;

import com.belritec.android.api.microservices.ApiInterfaceLibraryService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideLibraryServiceFactory implements Factory {
  @Override
  public ApiInterfaceLibraryService get() {
    return provideLibraryService();
  }

  public static NetworkGenieAskModule_ProvideLibraryServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiInterfaceLibraryService provideLibraryService() {
    // Shared by get() and direct static callers, so both see the same null check.
    ApiInterfaceLibraryService service = NetworkGenieAskModule.provideLibraryService();
    Preconditions.checkNotNull(service);
    return service;
  }

  /**
   * The holder defers creating the only factory instance until create() is first called.
   */
  public static final class InstanceHolder {
    private static final NetworkGenieAskModule_ProvideLibraryServiceFactory INSTANCE = new NetworkGenieAskModule_ProvideLibraryServiceFactory();

    private InstanceHolder() {}
  }
}
