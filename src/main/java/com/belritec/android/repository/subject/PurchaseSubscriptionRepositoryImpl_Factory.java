/*
 * Builds PurchaseSubscriptionRepositoryImpl instances from five Providers: two remote data stores,
 * a connection helper, a date helper and a subject local data store. create() stores the providers
 * in a new factory. Every get() asks each provider for a value, casts it and passes the five
 * values to newInstance(), which invokes the constructor. Callers that already hold the
 * dependencies can call newInstance() directly and skip the providers.
 */
package com.belritec.android.repository.subject;

import com.belritec.android.datastore.studentsubject.PurchaseSubscriptionRemoteDataStore;
import com.belritec.android.util.KotlinDateUtil;
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore;
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSubscriptionRepositoryImpl_Factory
    implements Factory {
  /**
   * Supplies the SubscriptionRemoteDataStore, the first constructor argument, ahead of the
   * PurchaseSubscriptionRemoteDataStore from remoteDataStoreProvider. Swapping the two remote
   * providers would make the casts in get() fail.
   */
  private final Provider remoteSubscriptionProvider;

  private final Provider remoteDataStoreProvider;

  private final Provider networkUtilProvider;

  private final Provider kotlinDateUtilProvider;

  private final Provider localDataStoreProvider;

  public PurchaseSubscriptionRepositoryImpl_Factory(
      Provider remoteSubscriptionProvider,
      Provider remoteDataStoreProvider,
      Provider networkUtilProvider,
      Provider kotlinDateUtilProvider,
      Provider localDataStoreProvider) {
    this.remoteSubscriptionProvider = remoteSubscriptionProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.kotlinDateUtilProvider = kotlinDateUtilProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public PurchaseSubscriptionRepositoryImpl get() {
    // Each cast throws ClassCastException when its provider yields an object of another type.
    return newInstance((SubscriptionRemoteDataStore) remoteSubscriptionProvider.get(), (PurchaseSubscriptionRemoteDataStore) remoteDataStoreProvider.get(), (ConnectionUtil) networkUtilProvider.get(), (KotlinDateUtil) kotlinDateUtilProvider.get(), (SubjectLocalDataStore) localDataStoreProvider.get());
  }

  public static PurchaseSubscriptionRepositoryImpl_Factory create(
      Provider remoteSubscriptionProvider,
      Provider remoteDataStoreProvider,
      Provider networkUtilProvider,
      Provider kotlinDateUtilProvider,
      Provider localDataStoreProvider) {
    return new PurchaseSubscriptionRepositoryImpl_Factory(remoteSubscriptionProvider, remoteDataStoreProvider, networkUtilProvider, kotlinDateUtilProvider, localDataStoreProvider);
  }

  /**
   * Argument order matches the constructor: subscription store, purchase store, connection helper,
   * date helper, local store.
   */
  public static PurchaseSubscriptionRepositoryImpl newInstance(
      SubscriptionRemoteDataStore remoteSubscriptionDataStore,
      PurchaseSubscriptionRemoteDataStore remoteDataStore, ConnectionUtil networkUtil,
      KotlinDateUtil kotlinDateUtil, SubjectLocalDataStore localDataStore) {
    return new PurchaseSubscriptionRepositoryImpl(remoteSubscriptionDataStore, remoteDataStore, networkUtil, kotlinDateUtil, localDataStore);
  }
}
