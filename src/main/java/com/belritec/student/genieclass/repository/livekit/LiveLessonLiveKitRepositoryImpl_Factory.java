/*
 * Builds LiveLessonLiveKitRepositoryImpl instances for dependency injection from four providers: a
 * live-lesson remote store, account remote and local stores, and the user session. create only
 * stores the providers. Each get call pulls one value from every provider and hands them to
 * newInstance, which passes them to the constructor in the same order.
 */
package com.belritec.student.genieclass.repository.livekit;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.datastore.account.AccountLocalDataStore;
import com.belritec.student.core.datastore.account.AccountRemoteDataStore;
import com.belritec.student.genieclass.datastore.livekit.LiveLessonLiveKitRemoteDataStore;

public final class LiveLessonLiveKitRepositoryImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider remoteStoreProvider;

  private final javax.inject.Provider accRemoteStoreProvider;

  private final javax.inject.Provider accLocalStoreProvider;

  private final javax.inject.Provider userSessionProvider;

  public LiveLessonLiveKitRepositoryImpl_Factory(javax.inject.Provider remoteStoreProvider,
      javax.inject.Provider accRemoteStoreProvider, javax.inject.Provider accLocalStoreProvider,
      javax.inject.Provider userSessionProvider) {
    this.remoteStoreProvider = remoteStoreProvider;
    this.accRemoteStoreProvider = accRemoteStoreProvider;
    this.accLocalStoreProvider = accLocalStoreProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static LiveLessonLiveKitRepositoryImpl_Factory create(javax.inject.Provider remoteStoreProvider,
      javax.inject.Provider accRemoteStoreProvider, javax.inject.Provider accLocalStoreProvider,
      javax.inject.Provider userSessionProvider) {
    return new LiveLessonLiveKitRepositoryImpl_Factory(remoteStoreProvider, accRemoteStoreProvider, accLocalStoreProvider, userSessionProvider);
  }

  /**
   * Takes already-resolved dependencies, so the repository can be built outside the injection
   * graph. The argument order must stay aligned with the repository constructor.
   */
  public static LiveLessonLiveKitRepositoryImpl newInstance(
      LiveLessonLiveKitRemoteDataStore remoteStore, AccountRemoteDataStore accRemoteStore,
      AccountLocalDataStore accLocalStore, UserSession userSession) {
    return new LiveLessonLiveKitRepositoryImpl(remoteStore, accRemoteStore, accLocalStore, userSession);
  }

  @Override
  public LiveLessonLiveKitRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // The providers are raw, so one that yields the wrong type fails here with ClassCastException.
    return newInstance((LiveLessonLiveKitRemoteDataStore)remoteStoreProvider.get(), (AccountRemoteDataStore)accRemoteStoreProvider.get(), (AccountLocalDataStore)accLocalStoreProvider.get(), (UserSession)userSessionProvider.get());
  }
}
