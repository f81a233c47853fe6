/*
 * Supplies the device version String from BuildModule, which needs no inputs. create() returns one
 * shared factory from InstanceHolder, and get() recomputes the value on each call, throwing if
 * BuildModule returns null.
 */
package com.belritec.student.genieclass.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BuildModule_ProvideDeviceVersionFactory implements Factory {
  @Override
  public String get() {
    return provideDeviceVersion();
  }

  public static BuildModule_ProvideDeviceVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceVersion() {
    String deviceVersion = BuildModule.INSTANCE.provideDeviceVersion();
    Preconditions.checkNotNullFromProvides(deviceVersion);
    return deviceVersion;
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so the shared factory is
   * built lazily.
   */
  public static final class InstanceHolder {
    private static final BuildModule_ProvideDeviceVersionFactory INSTANCE = new BuildModule_ProvideDeviceVersionFactory();

    private InstanceHolder() {}
  }
}
