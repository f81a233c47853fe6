/*
 * Builds SpotlightRemoteDataStoreImpl objects for Dagger from a FirebaseDatabase provider.
 * create() wraps the provider, get() asks it for a database and passes that to newInstance(), and
 * newInstance() calls the constructor. Because newInstance() is public and static, code outside
 * the injector can also build a store from a database it already holds.
 */
package com.belritec.student.genieclass.datastore.spotlight;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightRemoteDataStoreImpl_Factory implements Factory<SpotlightRemoteDataStoreImpl> {
  private final Provider<FirebaseDatabase> fDatabaseProvider;

  public SpotlightRemoteDataStoreImpl_Factory(Provider<FirebaseDatabase> fDatabaseProvider) {
    this.fDatabaseProvider = fDatabaseProvider;
  }

  @Override
  public SpotlightRemoteDataStoreImpl get() {
    return newInstance(fDatabaseProvider.get());
  }

  public static SpotlightRemoteDataStoreImpl_Factory create(
      Provider<FirebaseDatabase> fDatabaseProvider) {
    return new SpotlightRemoteDataStoreImpl_Factory(fDatabaseProvider);
  }

  public static SpotlightRemoteDataStoreImpl newInstance(FirebaseDatabase fDatabase) {
    return new SpotlightRemoteDataStoreImpl(fDatabase);
  }
}
