/*
 * Returns the FirebaseDatabase object that FirebaseValue.INSTANCE provides, guarded by a null
 * check that throws NullPointerException.
 */
package com.belritec.android.di.module;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class FirebaseValue_ProvideFirebaseRtdbFactory implements Factory {
  @Override
  public FirebaseDatabase get() {
    return provideFirebaseRtdb();
  }

  public static FirebaseValue_ProvideFirebaseRtdbFactory create() {
    // Every call returns the same factory object from InstanceHolder, since the factory carries no
    // inputs.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDatabase provideFirebaseRtdb() {
    FirebaseDatabase database = FirebaseValue.INSTANCE.provideFirebaseRtdb();
    // Reached both from get() and from direct static calls.
    Preconditions.checkNotNull(database);
    return database;
  }

  public static final class InstanceHolder {
    private static final FirebaseValue_ProvideFirebaseRtdbFactory INSTANCE = new FirebaseValue_ProvideFirebaseRtdbFactory();

    private InstanceHolder() {}
  }
}
