/*
 * Provides FirebaseAuth from NetworkModule through a stateless factory. create() returns the
 * single InstanceHolder instance, and get() calls provideFirebaseAuth(), which throws if
 * NetworkModule returns null.
 */
package com.belritec.student.genieclass.di.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFirebaseAuthFactory implements Factory {
  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  public static NetworkModule_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth provideFirebaseAuth() {
    FirebaseAuth auth = NetworkModule.INSTANCE.provideFirebaseAuth();
    Preconditions.checkNotNullFromProvides(auth);
    return auth;
  }

  /**
   * The JVM loads this holder on the first call to create(), which builds the shared instance
   * lazily.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideFirebaseAuthFactory INSTANCE = new NetworkModule_ProvideFirebaseAuthFactory();

    private InstanceHolder() {}
  }
}
