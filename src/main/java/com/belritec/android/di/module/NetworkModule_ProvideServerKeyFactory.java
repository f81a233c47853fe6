/*
 * Supplies the server-key String from NetworkModule.INSTANCE.provideServerKey(). That call takes
 * no inputs, so one shared factory comes from InstanceHolder.
 */
package com.belritec.android.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideServerKeyFactory implements Factory<String> {
  public static NetworkModule_ProvideServerKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null key fails checkNotNull with a NullPointerException instead of being injected.
   */
  public static String provideServerKey() {
    String serverKey = NetworkModule.INSTANCE.provideServerKey();
    Preconditions.checkNotNull(serverKey);
    return serverKey;
  }

  @Override
  public String get() {
    return provideServerKey();
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideServerKeyFactory INSTANCE = new NetworkModule_ProvideServerKeyFactory();

    private InstanceHolder() {}
  }
}
