package com.belritec.student.core.datastore.account;

import android.app.Application;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.database.realm.account.RealmAccountDao;
import com.belritec.student.core.util.AppType;

import app.factory.ScopedProvider;

import provider.Provider2;

/**
 * Builds AccountLocalDataStoreImpl from four providers. The constructor, create and newInstance
 * all take them in the order the store's constructor expects.
 */
public final class AccountLocalDataStoreImpl_Factory implements ScopedProvider<AccountLocalDataStoreImpl> {
  private final Provider2<RealmAccountDao> accountDaoProvider;
  private final Provider2<Application> appProvider;
  private final Provider2<AppType> appTypeProvider;
  private final Provider2<UserSession> userSessionProvider;
  public AccountLocalDataStoreImpl_Factory(Provider2<RealmAccountDao> accountDaoProvider, Provider2<Application> appProvider, Provider2<AppType> appTypeProvider, Provider2<UserSession> userSessionProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.appProvider = appProvider;
    this.appTypeProvider = appTypeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static AccountLocalDataStoreImpl_Factory create(Provider2<RealmAccountDao> accountDaoProvider, Provider2<Application> appProvider, Provider2<AppType> appTypeProvider, Provider2<UserSession> userSessionProvider) {
    return new AccountLocalDataStoreImpl_Factory(accountDaoProvider, appProvider, appTypeProvider, userSessionProvider);
  }

  public static AccountLocalDataStoreImpl newInstance(RealmAccountDao accountDao, Application app, AppType appType, UserSession userSession) {
    return new AccountLocalDataStoreImpl(accountDao, app, appType, userSession);
  }

  @Override
  public AccountLocalDataStoreImpl get() {
    // Every call reads each provider again and constructs a new instance. This class caches
    // nothing, so any sharing has to come from the providers or the caller.
    AccountLocalDataStoreImpl instance = newInstance(accountDaoProvider.get(), appProvider.get(), appTypeProvider.get(), userSessionProvider.get());
    return instance;
  }
}
