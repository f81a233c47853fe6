/*
 * Builds BadgeRepositoryImpl objects for Dagger from six providers: connection and date utilities,
 * local and remote badge stores, a SyncSession and a String. The constructor and create only keep
 * the providers. get reads each provider and passes the values to newInstance, which calls the
 * repository constructor in the same order. newInstance can also be called directly with ready
 * values.
 */
package com.belritec.student.geniesmart.data.repository;

import com.belritec.student.core.database.sharedpreferences.SyncSession;
import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.geniesmart.data.store.local.BadgeLocalDataStore;
import com.belritec.student.geniesmart.data.store.remote.BadgeRemoteDataStore;
import com.belritec.student.geniesmart.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeRepositoryImpl_Factory implements Factory {
  /**
   * These are raw Provider fields, so their types are fixed only by the casts in get. A mismatched
   * binding throws ClassCastException when get runs, not when the factory is built.
   */
  private final Provider connectionUtilProvider;

  private final Provider dateUtilProvider;

  private final Provider badgeLocalProvider;

  private final Provider badgeRemoteProvider;

  private final Provider syncSessionProvider;

  private final Provider levelIdProvider;

  public BadgeRepositoryImpl_Factory(Provider connectionUtilProvider,
      Provider dateUtilProvider, Provider badgeLocalProvider,
      Provider badgeRemoteProvider, Provider syncSessionProvider,
      Provider levelIdProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.badgeLocalProvider = badgeLocalProvider;
    this.badgeRemoteProvider = badgeRemoteProvider;
    this.syncSessionProvider = syncSessionProvider;
    this.levelIdProvider = levelIdProvider;
  }

  public static BadgeRepositoryImpl_Factory create(Provider connectionUtilProvider,
      Provider dateUtilProvider, Provider badgeLocalProvider,
      Provider badgeRemoteProvider, Provider syncSessionProvider,
      Provider levelIdProvider) {
    return new BadgeRepositoryImpl_Factory(connectionUtilProvider, dateUtilProvider, badgeLocalProvider, badgeRemoteProvider, syncSessionProvider, levelIdProvider);
  }

  public static BadgeRepositoryImpl newInstance(ConnectionUtil connectionUtil, DateUtil dateUtil,
      BadgeLocalDataStore badgeLocal, BadgeRemoteDataStore badgeRemote,
      SyncSession syncSession, String levelId) {
    return new BadgeRepositoryImpl(connectionUtil, dateUtil, badgeLocal, badgeRemote, syncSession, levelId);
  }

  @Override
  public BadgeRepositoryImpl get() {
    // Every call reads all six providers once, in argument order, and returns a new repository;
    // any caching depends on the providers themselves.
    return newInstance((ConnectionUtil) connectionUtilProvider.get(), (DateUtil) dateUtilProvider.get(), (BadgeLocalDataStore) badgeLocalProvider.get(), (BadgeRemoteDataStore) badgeRemoteProvider.get(), (SyncSession) syncSessionProvider.get(), (String) levelIdProvider.get());
  }
}
