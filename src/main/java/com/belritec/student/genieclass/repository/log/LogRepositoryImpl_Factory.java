/*
 * Supplies LogRepositoryImpl for dependency injection. It holds providers for a connection utility
 * and a log remote store, and each get call resolves both and builds a new repository through
 * newInstance.
 */
package com.belritec.student.genieclass.repository.log;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.log.LogRemoteDataStore;

public final class LogRepositoryImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider connectionUtilProvider;

  private final javax.inject.Provider logRemoteProvider;

  public LogRepositoryImpl_Factory(javax.inject.Provider connectionUtilProvider,
      javax.inject.Provider logRemoteProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.logRemoteProvider = logRemoteProvider;
  }

  public static LogRepositoryImpl_Factory create(javax.inject.Provider connectionUtilProvider,
      javax.inject.Provider logRemoteProvider) {
    return new LogRepositoryImpl_Factory(connectionUtilProvider, logRemoteProvider);
  }

  /**
   * Builds the repository from already-resolved dependencies. The connection utility comes first,
   * matching the repository constructor.
   */
  public static LogRepositoryImpl newInstance(ConnectionUtil connectionUtil,
      LogRemoteDataStore logRemote) {
    return new LogRepositoryImpl(connectionUtil, logRemote);
  }

  @Override
  public LogRepositoryImpl get() {
    // Both providers are resolved on every call, connection utility first. A provider that returns
    // another type fails at its cast.
    return newInstance((ConnectionUtil)connectionUtilProvider.get(), (LogRemoteDataStore)logRemoteProvider.get());
  }
}
