/*
 * Dagger factory for ExamResultRepositoryImpl: it stores five providers, two of them plain strings
 * for a user id and a level id, and each get() resolves all five and passes them to newInstance().
 */
package com.belritec.android.repository.examresult;

import com.belritec.android.datastore.examresult.ExamResultLocalDataStore;
import com.belritec.android.datastore.examresult.ExamResultRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultRepositoryImpl_Factory implements Factory<ExamResultRepositoryImpl> {
  private final Provider<ExamResultLocalDataStore> localDataStoreProvider;

  private final Provider<ExamResultRemoteDataStore> remoteDataStoreProvider;

  /**
   * userIdProvider and levelIdProvider share the type Provider<String>, so the compiler cannot
   * catch a swap; the order userId then levelId must match in every method here and in the
   * constructor.
   */
  private final Provider<String> userIdProvider;

  private final Provider<String> levelIdProvider;

  private final Provider<ConnectionUtil> networkUtilProvider;

  public ExamResultRepositoryImpl_Factory(
      Provider<ExamResultLocalDataStore> localDataStoreProvider,
      Provider<ExamResultRemoteDataStore> remoteDataStoreProvider, Provider<String> userIdProvider,
      Provider<String> levelIdProvider, Provider<ConnectionUtil> networkUtilProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.userIdProvider = userIdProvider;
    this.levelIdProvider = levelIdProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * The strings are read from their providers at each call, so a repository is bound to the user
   * and level ids supplied at the moment get() runs and does not follow later changes.
   */
  @Override
  public ExamResultRepositoryImpl get() {
    return newInstance(localDataStoreProvider.get(), remoteDataStoreProvider.get(), userIdProvider.get(), levelIdProvider.get(), networkUtilProvider.get());
  }

  /**
   * The argument order here is positional and must match the constructor; passing the level id
   * provider second would compile and silently exchange the two ids.
   */
  public static ExamResultRepositoryImpl_Factory create(
      Provider<ExamResultLocalDataStore> localDataStoreProvider,
      Provider<ExamResultRemoteDataStore> remoteDataStoreProvider, Provider<String> userIdProvider,
      Provider<String> levelIdProvider, Provider<ConnectionUtil> networkUtilProvider) {
    return new ExamResultRepositoryImpl_Factory(localDataStoreProvider, remoteDataStoreProvider, userIdProvider, levelIdProvider, networkUtilProvider);
  }

  /**
   * Direct construction path: it takes the already resolved stores, the two ids and
   * ConnectionUtil, and forwards them unchanged.
   */
  public static ExamResultRepositoryImpl newInstance(ExamResultLocalDataStore localDataStore,
      ExamResultRemoteDataStore remoteDataStore, String userId, String levelId,
      ConnectionUtil networkUtil) {
    return new ExamResultRepositoryImpl(localDataStore, remoteDataStore, userId, levelId, networkUtil);
  }
}
