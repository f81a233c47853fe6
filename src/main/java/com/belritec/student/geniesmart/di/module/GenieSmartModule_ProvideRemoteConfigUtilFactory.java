/*
 * Hands out the RemoteConfigUtil returned by GenieSmartModule.INSTANCE, and
 * Preconditions.checkNotNull throws NullPointerException if the module returns null.
 */
package com.belritec.student.geniesmart.di.module;

import com.belritec.student.geniesmart.util.RemoteConfigUtil;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GenieSmartModule_ProvideRemoteConfigUtilFactory implements Factory<RemoteConfigUtil> {
  @Override
  public RemoteConfigUtil get() {
    return provideRemoteConfigUtil();
  }

  public static GenieSmartModule_ProvideRemoteConfigUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigUtil provideRemoteConfigUtil() {
    RemoteConfigUtil util = GenieSmartModule.INSTANCE.provideRemoteConfigUtil();
    Preconditions.checkNotNull(util);
    return util;
  }

  /**
   * The JVM initializes this holder class only on first access, so the single stateless factory is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final GenieSmartModule_ProvideRemoteConfigUtilFactory INSTANCE = new GenieSmartModule_ProvideRemoteConfigUtilFactory();

    private InstanceHolder() {}
  }
}
