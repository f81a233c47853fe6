/*
 * Provides the FirebaseDatabase from NetworkModule. The factory has no fields, so create() returns
 * one shared InstanceHolder instance, and get() calls provideFirebaseRtdb() on every request.
 */
package com.belritec.student.genieclass.di.module;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFirebaseRtdbFactory implements Factory {
  @Override
  public FirebaseDatabase get() {
    return provideFirebaseRtdb();
  }

  public static NetworkModule_ProvideFirebaseRtdbFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDatabase provideFirebaseRtdb() {
    FirebaseDatabase database = NetworkModule.INSTANCE.provideFirebaseRtdb();
    // Throws when NetworkModule returns null, so no null database reaches stores built from this
    // provider.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideFirebaseRtdbFactory INSTANCE = new NetworkModule_ProvideFirebaseRtdbFactory();

    private InstanceHolder() {}
  }
}
