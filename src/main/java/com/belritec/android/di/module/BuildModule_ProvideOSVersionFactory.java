/*
 * Supplies the OS version string from BuildModule.INSTANCE on each get(), with
 * Preconditions.checkNotNull rejecting a null value.
 */
package com.belritec.android.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BuildModule_ProvideOSVersionFactory implements Factory {
  @Override
  public String get() {
    return provideOSVersion();
  }

  public static BuildModule_ProvideOSVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideOSVersion() {
    String version = BuildModule.INSTANCE.provideOSVersion();
    Preconditions.checkNotNull(version);
    return version;
  }

  /**
   * JVM class initialization creates INSTANCE once, on first use, so create() never allocates.
   */
  public static final class InstanceHolder {
    private static final BuildModule_ProvideOSVersionFactory INSTANCE = new BuildModule_ProvideOSVersionFactory();

    private InstanceHolder() {}
  }
}
