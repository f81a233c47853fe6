/*
 * Builds a GenieAskRepository by collecting seventeen collaborators from their providers and
 * passing them, in a fixed order, to provideGenieAskRepo on the module instance given at
 * construction. Unlike the other factories in this package, it calls an instance method, so it
 * needs the module object itself. Each get() pulls a fresh value from every provider and calls the
 * module again, and the factory caches nothing. A null repository fails checkNotNull with a
 * NullPointerException.
 */
package com.belritec.android.di.module.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.datastore.badges.BadgesRemoteDataStore;
import com.belritec.android.datastore.genieask.GenieAskCacheDataStore;
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore;
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore;
import com.belritec.android.datastore.genieask.GenieAskTrackRemoteDataStore;
import com.belritec.android.repository.genieask.GenieAskFileDownloader;
import com.belritec.android.repository.genieask.GenieAskRepository;
import com.belritec.android.util.KotlinDateUtil;
import com.belritec.android.util.RequestCreator;
import com.belritec.student.core.datastore.account.AccountLocalDataStore;
import com.belritec.student.core.tracker.FirebaseAnalyticUtil;
import com.belritec.student.core.util.ConnectionUtil;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GenieAskRepositoryModule_ProvideGenieAskRepoFactory
    implements Factory<GenieAskRepository> {
  /**
   * Module instance on which provideGenieAskRepo is called as an ordinary method, not a static
   * singleton. If it were null, every get() would throw a NullPointerException before any
   * repository is built.
   */
  private final GenieAskRepositoryModule module;

  /**
   * Each of the seventeen provider fields is final, set once in the constructor, and maps to one
   * parameter of provideGenieAskRepo in declaration order.
   */
  private final Provider<GenieAskLocalDataStore> localStoreProvider;

  private final Provider<GenieAskRemoteDataStore> remoteStoreProvider;

  private final Provider<GenieAskCacheDataStore> cacheStoreProvider;

  private final Provider<BadgesRemoteDataStore> badgesRemoteDataStoreProvider;

  private final Provider<AccountLocalDataStore> accountLocalDataStoreProvider;

  private final Provider<ConnectionUtil> networkUtilProvider;

  private final Provider<KotlinDateUtil> dateUtilProvider;

  private final Provider<RequestCreator> requestCreatorProvider;

  private final Provider<GenieAskFileDownloader> downloaderProvider;

  private final Provider<GenieAskTrackRemoteDataStore> gAskTrackerRemoteProvider;

  /**
   * Two Providers share the type CoroutineDispatcher, and within this class they are told apart
   * only by their constructor position. Swapping the IO and main arguments would still compile but
   * would pass the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  private final Provider<FirebaseDatabase> fDatabaseProvider;

  /**
   * The same hazard applies to userIdProvider and hiddenAlertMessageProvider. Both are
   * Provider<String>, so the compiler cannot catch one being passed in place of the other.
   */
  private final Provider<String> userIdProvider;

  private final Provider<BelritecApplication> applicationProvider;

  private final Provider<String> hiddenAlertMessageProvider;

  private final Provider<FirebaseAnalyticUtil> firebaseAnalyticUtilProvider;

  /**
   * Stores every argument unchanged and invokes no provider, so no dependency is created until
   * get() runs.
   */
  public GenieAskRepositoryModule_ProvideGenieAskRepoFactory(
      GenieAskRepositoryModule module,
      Provider<GenieAskLocalDataStore> localStoreProvider,
      Provider<GenieAskRemoteDataStore> remoteStoreProvider,
      Provider<GenieAskCacheDataStore> cacheStoreProvider,
      Provider<BadgesRemoteDataStore> badgesRemoteDataStoreProvider,
      Provider<AccountLocalDataStore> accountLocalDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider,
      Provider<KotlinDateUtil> dateUtilProvider,
      Provider<RequestCreator> requestCreatorProvider,
      Provider<GenieAskFileDownloader> downloaderProvider,
      Provider<GenieAskTrackRemoteDataStore> gAskTrackerRemoteProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<FirebaseDatabase> fDatabaseProvider,
      Provider<String> userIdProvider,
      Provider<BelritecApplication> applicationProvider,
      Provider<String> hiddenAlertMessageProvider,
      Provider<FirebaseAnalyticUtil> firebaseAnalyticUtilProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
    this.remoteStoreProvider = remoteStoreProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.badgesRemoteDataStoreProvider = badgesRemoteDataStoreProvider;
    this.accountLocalDataStoreProvider = accountLocalDataStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.requestCreatorProvider = requestCreatorProvider;
    this.downloaderProvider = downloaderProvider;
    this.gAskTrackerRemoteProvider = gAskTrackerRemoteProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.fDatabaseProvider = fDatabaseProvider;
    this.userIdProvider = userIdProvider;
    this.applicationProvider = applicationProvider;
    this.hiddenAlertMessageProvider = hiddenAlertMessageProvider;
    this.firebaseAnalyticUtilProvider = firebaseAnalyticUtilProvider;
  }

  /**
   * Static helper with the identical parameter list that forwards straight to the constructor in
   * the same order.
   */
  public static GenieAskRepositoryModule_ProvideGenieAskRepoFactory create(
      GenieAskRepositoryModule module,
      Provider<GenieAskLocalDataStore> localStoreProvider,
      Provider<GenieAskRemoteDataStore> remoteStoreProvider,
      Provider<GenieAskCacheDataStore> cacheStoreProvider,
      Provider<BadgesRemoteDataStore> badgesRemoteDataStoreProvider,
      Provider<AccountLocalDataStore> accountLocalDataStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider,
      Provider<KotlinDateUtil> dateUtilProvider,
      Provider<RequestCreator> requestCreatorProvider,
      Provider<GenieAskFileDownloader> downloaderProvider,
      Provider<GenieAskTrackRemoteDataStore> gAskTrackerRemoteProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<FirebaseDatabase> fDatabaseProvider,
      Provider<String> userIdProvider,
      Provider<BelritecApplication> applicationProvider,
      Provider<String> hiddenAlertMessageProvider,
      Provider<FirebaseAnalyticUtil> firebaseAnalyticUtilProvider) {
    return new GenieAskRepositoryModule_ProvideGenieAskRepoFactory(module, localStoreProvider, remoteStoreProvider, cacheStoreProvider, badgesRemoteDataStoreProvider, accountLocalDataStoreProvider, networkUtilProvider, dateUtilProvider, requestCreatorProvider, downloaderProvider, gAskTrackerRemoteProvider, dispatcherIOProvider, dispatcherMainProvider, fDatabaseProvider, userIdProvider, applicationProvider, hiddenAlertMessageProvider, firebaseAnalyticUtilProvider);
  }

  /**
   * Takes already-resolved values, so a caller can build a repository without providers. The
   * arguments follow the module method's order, with the module serving as the receiver rather
   * than a parameter.
   */
  public static GenieAskRepository provideGenieAskRepo(
      GenieAskRepositoryModule module,
      GenieAskLocalDataStore localStore,
      GenieAskRemoteDataStore remoteStore,
      GenieAskCacheDataStore cacheStore,
      BadgesRemoteDataStore badgesRemoteDataStore,
      AccountLocalDataStore accountLocalDataStore,
      ConnectionUtil networkUtil,
      KotlinDateUtil dateUtil,
      RequestCreator requestCreator,
      GenieAskFileDownloader downloader,
      GenieAskTrackRemoteDataStore gAskTrackerRemote,
      CoroutineDispatcher dispatcherIO,
      CoroutineDispatcher dispatcherMain,
      FirebaseDatabase fDatabase,
      String userId,
      BelritecApplication application,
      String hiddenAlertMessage,
      FirebaseAnalyticUtil firebaseAnalyticUtil) {
    GenieAskRepository repository = module.provideGenieAskRepo(localStore, remoteStore, cacheStore, badgesRemoteDataStore, accountLocalDataStore, networkUtil, dateUtil, requestCreator, downloader, gAskTrackerRemote, dispatcherIO, dispatcherMain, fDatabase, userId, application, hiddenAlertMessage, firebaseAnalyticUtil);
    // Only the returned repository is checked. A NullPointerException here comes from the module's
    // result, because the collaborator arguments are passed through without any null check.
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public GenieAskRepository get() {
    // Calls each provider's get() once, left to right in parameter order as Java evaluates
    // arguments, then delegates to the module. Two get() calls therefore invoke
    // localStoreProvider.get() twice, and each repository receives whatever every provider hands
    // out at that moment.
    return provideGenieAskRepo(module, localStoreProvider.get(), remoteStoreProvider.get(), cacheStoreProvider.get(), badgesRemoteDataStoreProvider.get(), accountLocalDataStoreProvider.get(), networkUtilProvider.get(), dateUtilProvider.get(), requestCreatorProvider.get(), downloaderProvider.get(), gAskTrackerRemoteProvider.get(), dispatcherIOProvider.get(), dispatcherMainProvider.get(), fDatabaseProvider.get(), userIdProvider.get(), applicationProvider.get(), hiddenAlertMessageProvider.get(), firebaseAnalyticUtilProvider.get());
  }
}
