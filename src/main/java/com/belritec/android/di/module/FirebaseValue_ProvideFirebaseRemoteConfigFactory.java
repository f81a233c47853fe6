/*
 * Supplies the FirebaseRemoteConfig object that FirebaseValue.INSTANCE produces. The module is
 * called again on each get(), and a null result throws NullPointerException.
 */
package com.belritec.android.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class FirebaseValue_ProvideFirebaseRemoteConfigFactory implements Factory {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static FirebaseValue_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    FirebaseRemoteConfig config = FirebaseValue.INSTANCE.provideFirebaseRemoteConfig();
    Preconditions.checkNotNull(config);
    return config;
  }

  /**
   * The single factory with no fields is created only when create() first reads INSTANCE, under
   * the JVM's class initialization lock.
   */
  public static final class InstanceHolder {
    private static final FirebaseValue_ProvideFirebaseRemoteConfigFactory INSTANCE = new FirebaseValue_ProvideFirebaseRemoteConfigFactory();

    private InstanceHolder() {}
  }
}
