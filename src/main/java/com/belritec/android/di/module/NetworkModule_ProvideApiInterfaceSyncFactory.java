/*
 * Supplies ApiInterfaceSync from the static NetworkModule.provideApiInterfaceSync(). With no
 * dependencies, create() hands back one shared factory, and each get() calls the module method
 * anew.
 */
package com.belritec.android.di.module;

import com.belritec.android.api.ApiInterfaceSync;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiInterfaceSyncFactory
    implements Factory<ApiInterfaceSync> {
  public static NetworkModule_ProvideApiInterfaceSyncFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException at the point of
   * provision.
   */
  public static ApiInterfaceSync provideApiInterfaceSync() {
    ApiInterfaceSync sync = NetworkModule.provideApiInterfaceSync();
    Preconditions.checkNotNull(sync);
    return sync;
  }

  @Override
  public ApiInterfaceSync get() {
    return provideApiInterfaceSync();
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideApiInterfaceSyncFactory INSTANCE = new NetworkModule_ProvideApiInterfaceSyncFactory();

    private InstanceHolder() {}
  }
}
