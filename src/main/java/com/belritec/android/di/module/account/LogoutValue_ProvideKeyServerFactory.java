/*
 * Supplies the key-server String from LogoutValue.INSTANCE.provideKeyServer(). That call needs no
 * inputs, so create() returns one factory kept in InstanceHolder.
 */
package com.belritec.android.di.module.account;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LogoutValue_ProvideKeyServerFactory implements Factory<String> {
  public static LogoutValue_ProvideKeyServerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeyServer() {
    String keyServer = LogoutValue.INSTANCE.provideKeyServer();
    Preconditions.checkNotNull(keyServer);
    return keyServer;
  }

  @Override
  public String get() {
    return provideKeyServer();
  }

  /**
   * The JVM loads this class on first access, so the shared factory is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    private static final LogoutValue_ProvideKeyServerFactory INSTANCE = new LogoutValue_ProvideKeyServerFactory();

    private InstanceHolder() {}
  }
}
