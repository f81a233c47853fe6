/*
 * Provides FirebaseRemoteConfig from NetworkModule. create() shares one InstanceHolder factory,
 * and every get() calls NetworkModule.INSTANCE again.
 */
package com.belritec.student.genieclass.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * With a raw Factory, get() returns FirebaseRemoteConfig here, but callers through the
 * interface see Object.
 */
public final class NetworkModule_ProvideFirebaseRemoteConfigFactory implements Factory {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static NetworkModule_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    FirebaseRemoteConfig config = NetworkModule.INSTANCE.provideFirebaseRemoteConfig();
    // A null config from the module throws here, so injection fails at provision instead of
    // passing null onward.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  /**
   * Holds the shared factory, which the JVM builds on the first call to create().
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new NetworkModule_ProvideFirebaseRemoteConfigFactory();

    private InstanceHolder() {}
  }
}
