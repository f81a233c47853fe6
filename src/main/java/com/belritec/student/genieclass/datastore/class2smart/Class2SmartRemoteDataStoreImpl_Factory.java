/*
 * Supplies Class2SmartRemoteDataStoreImpl, whose only dependency is a Firebase Realtime Database
 * handle. get() resolves the provider on each call and passes the handle to newInstance, which
 * constructs a new data store every time.
 */
package com.belritec.student.genieclass.datastore.class2smart;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Class2SmartRemoteDataStoreImpl_Factory implements Factory {
  private final Provider fDatabaseProvider;

  public Class2SmartRemoteDataStoreImpl_Factory(Provider fDatabaseProvider) {
    this.fDatabaseProvider = fDatabaseProvider;
  }

  @Override
  public Class2SmartRemoteDataStoreImpl get() {
    return newInstance((FirebaseDatabase) fDatabaseProvider.get());
  }

  public static Class2SmartRemoteDataStoreImpl_Factory create(Provider fDatabaseProvider) {
    return new Class2SmartRemoteDataStoreImpl_Factory(fDatabaseProvider);
  }

  /**
   * Lets callers that already hold a database handle build the store without going through a
   * provider.
   */
  public static Class2SmartRemoteDataStoreImpl newInstance(FirebaseDatabase fDatabase) {
    return new Class2SmartRemoteDataStoreImpl(fDatabase);
  }
}
