/*
 * Supplies the CommonService object from the static NetworkGenieAskModule.provideCommonService,
 * failing with NullPointerException if the module returns null.
 */
package com.belritec.android.di.module;

import com.belritec.android.api.microservices.CommonService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideCommonServiceFactory implements Factory {
  @Override
  public CommonService get() {
    return provideCommonService();
  }

  public static NetworkGenieAskModule_ProvideCommonServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonService provideCommonService() {
    CommonService service = NetworkGenieAskModule.provideCommonService();
    Preconditions.checkNotNull(service);
    return service;
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first runs, which gives
   * one shared factory without explicit locking.
   */
  public static final class InstanceHolder {
    private static final NetworkGenieAskModule_ProvideCommonServiceFactory INSTANCE = new NetworkGenieAskModule_ProvideCommonServiceFactory();

    private InstanceHolder() {}
  }
}
