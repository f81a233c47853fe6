/*
 * Supplies the FirebaseAuth object obtained from ChatValue.INSTANCE, checking that it is non-null
 * before returning it.
 */
package com.belritec.android.di.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ChatValue_ProvideFirebaseAuthFactory implements Factory {
  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  public static ChatValue_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth provideFirebaseAuth() {
    FirebaseAuth auth = ChatValue.INSTANCE.provideFirebaseAuth();
    // A null FirebaseAuth fails here with NullPointerException, so dependents never receive null.
    Preconditions.checkNotNull(auth);
    return auth;
  }

  /**
   * The holder keeps one factory with no fields, created lazily when create() first touches
   * INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ChatValue_ProvideFirebaseAuthFactory INSTANCE = new ChatValue_ProvideFirebaseAuthFactory();

    private InstanceHolder() {}
  }
}
