/*
 * Hands out the device version string that BuildModule.INSTANCE reports. Each get() asks the
 * module again, and a null answer throws NullPointerException.
 */
package com.belritec.android.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BuildModule_ProvideDeviceVersionFactory implements Factory {
  @Override
  public String get() {
    return provideDeviceVersion();
  }

  public static BuildModule_ProvideDeviceVersionFactory create() {
    // Always returns the single instance kept in InstanceHolder, since the factory has no fields
    // to vary.
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceVersion() {
    String version = BuildModule.INSTANCE.provideDeviceVersion();
    Preconditions.checkNotNull(version);
    return version;
  }

  public static final class InstanceHolder {
    private static final BuildModule_ProvideDeviceVersionFactory INSTANCE = new BuildModule_ProvideDeviceVersionFactory();

    private InstanceHolder() {}
  }
}
