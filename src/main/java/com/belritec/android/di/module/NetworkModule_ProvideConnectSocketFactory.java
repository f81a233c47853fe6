/*
 * Supplies an AppSocket from NetworkModule.INSTANCE.provideConnectSocket(), a call with no inputs,
 * so one stateless factory from InstanceHolder serves all callers.
 */
package com.belritec.android.di.module;

import com.belritec.android.config.AppSocket;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideConnectSocketFactory implements Factory<AppSocket> {
  public static NetworkModule_ProvideConnectSocketFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSocket provideConnectSocket() {
    AppSocket socket = NetworkModule.INSTANCE.provideConnectSocket();
    Preconditions.checkNotNull(socket);
    return socket;
  }

  /**
   * The socket is not stored here; each call runs the module method again and checks that the
   * result is non-null.
   */
  @Override
  public AppSocket get() {
    return provideConnectSocket();
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideConnectSocketFactory INSTANCE = new NetworkModule_ProvideConnectSocketFactory();

    private InstanceHolder() {}
  }
}
