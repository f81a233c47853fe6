/*
 * Dagger factory for GenieAskRepositoryImpl. It holds ten providers covering the local, remote,
 * account and tracking stores, a coroutine dispatcher, the application, a RequestCreator,
 * ConnectionUtil, FirebaseAnalyticUtil and FirebaseDatabase. On each get() it resolves all ten in
 * a fixed order and hands them to newInstance(), which calls the constructor. create() and the
 * public constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.belritec.android.repository.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore;
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore;
import com.belritec.android.datastore.genieask.GenieAskTrackRemoteDataStore;
import com.belritec.android.util.RequestCreator;
import com.belritec.student.core.datastore.account.AccountLocalDataStore;
import com.belritec.student.core.tracker.FirebaseAnalyticUtil;
import com.belritec.student.core.util.ConnectionUtil;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Adding or removing a dependency means changing the fields, the constructor, get(), create() and
 * newInstance() together, keeping one parameter order throughout; every type here is distinct, so
 * a misordered argument fails to compile rather than running wrongly.
 */
public final class GenieAskRepositoryImpl_Factory implements Factory<GenieAskRepositoryImpl> {
  private final Provider<GenieAskLocalDataStore> localStoreProvider;

  private final Provider<GenieAskRemoteDataStore> remoteStoreProvider;

  private final Provider<AccountLocalDataStore> accountLocalStoreProvider;

  private final Provider<GenieAskTrackRemoteDataStore> trackStoreProvider;

  /**
   * The dispatcher is a kotlinx CoroutineDispatcher given through the provider; this factory does
   * not choose which dispatcher, and passes on whatever the provider returns.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<BelritecApplication> applicationProvider;

  private final Provider<RequestCreator> requestCreatorProvider;

  private final Provider<ConnectionUtil> networkUtilProvider;

  private final Provider<FirebaseAnalyticUtil> firebaseAnalyticUtilProvider;

  /**
   * FirebaseDatabase comes in through a provider like every other dependency, so the repository
   * receives an instance from the graph and does not fetch one itself.
   */
  private final Provider<FirebaseDatabase> fDatabaseProvider;

  public GenieAskRepositoryImpl_Factory(Provider<GenieAskLocalDataStore> localStoreProvider,
      Provider<GenieAskRemoteDataStore> remoteStoreProvider,
      Provider<AccountLocalDataStore> accountLocalStoreProvider,
      Provider<GenieAskTrackRemoteDataStore> trackStoreProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<BelritecApplication> applicationProvider,
      Provider<RequestCreator> requestCreatorProvider, Provider<ConnectionUtil> networkUtilProvider,
      Provider<FirebaseAnalyticUtil> firebaseAnalyticUtilProvider,
      Provider<FirebaseDatabase> fDatabaseProvider) {
    this.localStoreProvider = localStoreProvider;
    this.remoteStoreProvider = remoteStoreProvider;
    this.accountLocalStoreProvider = accountLocalStoreProvider;
    this.trackStoreProvider = trackStoreProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.applicationProvider = applicationProvider;
    this.requestCreatorProvider = requestCreatorProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.firebaseAnalyticUtilProvider = firebaseAnalyticUtilProvider;
    this.fDatabaseProvider = fDatabaseProvider;
  }

  /**
   * Every call asks all ten providers, in field order, and builds a new repository; whether the
   * dependencies are shared between repositories depends on what each provider returns, not on
   * this method.
   */
  @Override
  public GenieAskRepositoryImpl get() {
    return newInstance(localStoreProvider.get(), remoteStoreProvider.get(), accountLocalStoreProvider.get(), trackStoreProvider.get(), dispatcherIOProvider.get(), applicationProvider.get(), requestCreatorProvider.get(), networkUtilProvider.get(), firebaseAnalyticUtilProvider.get(), fDatabaseProvider.get());
  }

  /**
   * Static creator for wiring the factory; it forwards the ten providers to the constructor in the
   * same positional order and requests nothing from them.
   */
  public static GenieAskRepositoryImpl_Factory create(
      Provider<GenieAskLocalDataStore> localStoreProvider,
      Provider<GenieAskRemoteDataStore> remoteStoreProvider,
      Provider<AccountLocalDataStore> accountLocalStoreProvider,
      Provider<GenieAskTrackRemoteDataStore> trackStoreProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<BelritecApplication> applicationProvider,
      Provider<RequestCreator> requestCreatorProvider, Provider<ConnectionUtil> networkUtilProvider,
      Provider<FirebaseAnalyticUtil> firebaseAnalyticUtilProvider,
      Provider<FirebaseDatabase> fDatabaseProvider) {
    return new GenieAskRepositoryImpl_Factory(localStoreProvider, remoteStoreProvider, accountLocalStoreProvider, trackStoreProvider, dispatcherIOProvider, applicationProvider, requestCreatorProvider, networkUtilProvider, firebaseAnalyticUtilProvider, fDatabaseProvider);
  }

  /**
   * Builds the repository from resolved values without providers; the parameters are forwarded to
   * the constructor unchanged and in the same order as in get().
   */
  public static GenieAskRepositoryImpl newInstance(GenieAskLocalDataStore localStore,
      GenieAskRemoteDataStore remoteStore, AccountLocalDataStore accountLocalStore,
      GenieAskTrackRemoteDataStore trackStore, CoroutineDispatcher dispatcherIO,
      BelritecApplication application, RequestCreator requestCreator, ConnectionUtil networkUtil,
      FirebaseAnalyticUtil firebaseAnalyticUtil, FirebaseDatabase fDatabase) {
    return new GenieAskRepositoryImpl(localStore, remoteStore, accountLocalStore, trackStore, dispatcherIO, application, requestCreator, networkUtil, firebaseAnalyticUtil, fDatabase);
  }
}
