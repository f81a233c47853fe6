/*
 * Builds WorksheetRepositoryImpl objects for Dagger from seven providers: a connection utility,
 * local and remote worksheet stores, a remote hint store, a SyncSession, a UserSession and a
 * String. The constructor and create only store the providers. get reads each provider once and
 * passes the values to newInstance, which calls the repository constructor in the same order.
 * newInstance can also be called directly with ready values, which skips the providers.
 */
package com.belritec.student.geniesmart.data.repository;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.database.sharedpreferences.SyncSession;
import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.geniesmart.data.store.local.WorksheetLocalDataStore;
import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStore;
import com.belritec.student.geniesmart.data.store.remote.WorksheetRemoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksheetRepositoryImpl_Factory implements Factory {
  /**
   * These are raw Provider fields, so the casts in get are the only type check. A binding of the
   * wrong type fails with ClassCastException when get runs, not when the factory is built.
   */
  private final Provider connectionUtilProvider;

  private final Provider worksheetLocalProvider;

  private final Provider worksheetRemoteProvider;

  private final Provider hintRemoteProvider;

  private final Provider syncSessionProvider;

  private final Provider userSessionProvider;

  private final Provider uidProvider;

  /**
   * Arguments are positional only. Passing the hint store provider where the worksheet remote one
   * is expected compiles, because both are raw Providers, and fails later at the cast in get.
   */
  public WorksheetRepositoryImpl_Factory(Provider connectionUtilProvider,
      Provider worksheetLocalProvider, Provider worksheetRemoteProvider,
      Provider hintRemoteProvider, Provider syncSessionProvider,
      Provider userSessionProvider, Provider uidProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.worksheetLocalProvider = worksheetLocalProvider;
    this.worksheetRemoteProvider = worksheetRemoteProvider;
    this.hintRemoteProvider = hintRemoteProvider;
    this.syncSessionProvider = syncSessionProvider;
    this.userSessionProvider = userSessionProvider;
    this.uidProvider = uidProvider;
  }

  public static WorksheetRepositoryImpl_Factory create(Provider connectionUtilProvider,
      Provider worksheetLocalProvider, Provider worksheetRemoteProvider,
      Provider hintRemoteProvider, Provider syncSessionProvider,
      Provider userSessionProvider, Provider uidProvider) {
    return new WorksheetRepositoryImpl_Factory(connectionUtilProvider, worksheetLocalProvider, worksheetRemoteProvider, hintRemoteProvider, syncSessionProvider, userSessionProvider, uidProvider);
  }

  public static WorksheetRepositoryImpl newInstance(ConnectionUtil connectionUtil,
      WorksheetLocalDataStore worksheetLocal, WorksheetRemoteDataStore worksheetRemote,
      HintRemoteDataStore hintRemote, SyncSession syncSession, UserSession userSession, String uid) {
    return new WorksheetRepositoryImpl(connectionUtil, worksheetLocal, worksheetRemote, hintRemote, syncSession, userSession, uid);
  }

  @Override
  public WorksheetRepositoryImpl get() {
    // Each call reads all seven providers once, left to right, and returns a new repository. A
    // null from any provider passes its cast unchanged.
    return newInstance((ConnectionUtil) connectionUtilProvider.get(), (WorksheetLocalDataStore) worksheetLocalProvider.get(), (WorksheetRemoteDataStore) worksheetRemoteProvider.get(), (HintRemoteDataStore) hintRemoteProvider.get(), (SyncSession) syncSessionProvider.get(), (UserSession) userSessionProvider.get(), (String) uidProvider.get());
  }
}
