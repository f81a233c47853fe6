/*
 * Builds an AccountLocalDataStoreImpl from four dependencies: a Realm account DAO, the
 * Application, an AppType and the UserSession. The constructor or create keeps one Provider for
 * each, and get resolves all four and hands them to newInstance in the order the store constructor
 * takes them.
 */
package com.belritec.student.core.datastore.account;

import android.app.Application;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.database.realm.account.RealmAccountDao;
import com.belritec.student.core.util.AppType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLocalDataStoreImpl_Factory implements Factory<AccountLocalDataStoreImpl> {
  private final Provider<RealmAccountDao> accountDaoProvider;
  private final Provider<Application> appProvider;
  private final Provider<AppType> appTypeProvider;
  private final Provider<UserSession> userSessionProvider;
  public AccountLocalDataStoreImpl_Factory(Provider<RealmAccountDao> accountDaoProvider, Provider<Application> appProvider, Provider<AppType> appTypeProvider, Provider<UserSession> userSessionProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.appProvider = appProvider;
    this.appTypeProvider = appTypeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static AccountLocalDataStoreImpl_Factory create(Provider<RealmAccountDao> accountDaoProvider, Provider<Application> appProvider, Provider<AppType> appTypeProvider, Provider<UserSession> userSessionProvider) {
    return new AccountLocalDataStoreImpl_Factory(accountDaoProvider, appProvider, appTypeProvider, userSessionProvider);
  }

  /**
   * Constructs the store directly from values already resolved, so a caller holding the objects
   * can skip the providers; the argument order must match the store constructor.
   */
  public static AccountLocalDataStoreImpl newInstance(RealmAccountDao accountDao, Application app, AppType appType, UserSession userSession) {
    return new AccountLocalDataStoreImpl(accountDao, app, appType, userSession);
  }

  @Override
  public AccountLocalDataStoreImpl get() {
    // Java evaluates arguments left to right, so the DAO is fetched first; if any provider throws,
    // the later ones are not called and no store is built. Each call constructs a new store.
    AccountLocalDataStoreImpl instance = newInstance(accountDaoProvider.get(), appProvider.get(), appTypeProvider.get(), userSessionProvider.get());
    return instance;
  }
}
