/*
 * Supplies PrePostQuizRepositoryImpl for dependency injection from a connection utility provider
 * and a pre/post quiz remote store provider. Each get call resolves both and hands them to
 * newInstance, which forwards them to the constructor.
 */
package com.belritec.student.genieclass.repository.prepostquiz;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStore;

public final class PrePostQuizRepositoryImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider connectionUtilProvider;

  private final javax.inject.Provider remoteDataStoreProvider;

  public PrePostQuizRepositoryImpl_Factory(javax.inject.Provider connectionUtilProvider,
      javax.inject.Provider remoteDataStoreProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static PrePostQuizRepositoryImpl_Factory create(javax.inject.Provider connectionUtilProvider,
      javax.inject.Provider remoteDataStoreProvider) {
    return new PrePostQuizRepositoryImpl_Factory(connectionUtilProvider, remoteDataStoreProvider);
  }

  /**
   * The connection utility comes first and the remote store second, matching the repository
   * constructor. Because the two types differ, swapping them would not compile.
   */
  public static PrePostQuizRepositoryImpl newInstance(ConnectionUtil connectionUtil,
      PrePostQuizRemoteDataStore remoteDataStore) {
    return new PrePostQuizRepositoryImpl(connectionUtil, remoteDataStore);
  }

  @Override
  public PrePostQuizRepositoryImpl get() {
    // Both providers are read on every call in field order, and a new repository is built each
    // time.
    return newInstance((ConnectionUtil)connectionUtilProvider.get(), (PrePostQuizRemoteDataStore)remoteDataStoreProvider.get());
  }
}
