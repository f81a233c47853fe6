/*
 * Returns the app version string from BuildModule.INSTANCE, throwing NullPointerException through
 * Preconditions.checkNotNull if it is null.
 */
package com.belritec.android.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BuildModule_ProvideAppVersionFactory implements Factory {
  @Override
  public String get() {
    return provideAppVersion();
  }

  public static BuildModule_ProvideAppVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAppVersion() {
    String version = BuildModule.INSTANCE.provideAppVersion();
    Preconditions.checkNotNull(version);
    return version;
  }

  /**
   * Loaded on create()'s first read of INSTANCE, so one factory with no fields is shared by all
   * callers.
   */
  public static final class InstanceHolder {
    private static final BuildModule_ProvideAppVersionFactory INSTANCE = new BuildModule_ProvideAppVersionFactory();

    private InstanceHolder() {}
  }
}
