package com.belritec.student.core.datastore.account;

import android.app.Application;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.database.sharedpreferences.NotificationSession;
import com.belritec.student.core.retrofit.api.CoreAPI;
import com.belritec.student.core.retrofit.api.CoreUserAPI;
import com.belritec.student.core.util.AppUtil;

import app.factory.ScopedProvider;

import provider.Provider2;

/**
 * Holds seven providers, one per AccountRemoteDataStoreImpl constructor argument, in that
 * constructor's order.
 */
public final class AccountRemoteDataStoreImpl_Factory implements ScopedProvider<AccountRemoteDataStoreImpl> {
  private final Provider2<CoreAPI> apiProvider;
  private final Provider2<CoreUserAPI> userApiProvider;
  /**
   * The API key is typed only as String, so the binding behind this provider decides which value
   * arrives. The compiler cannot catch a wrong string here.
   */
  private final Provider2<String> apiKeyProvider;
  private final Provider2<Application> appProvider;
  private final Provider2<UserSession> sessionProvider;
  private final Provider2<AppUtil> appUtilProvider;
  private final Provider2<NotificationSession> notificationSessionProvider;
  public AccountRemoteDataStoreImpl_Factory(Provider2<CoreAPI> apiProvider, Provider2<CoreUserAPI> userApiProvider, Provider2<String> apiKeyProvider, Provider2<Application> appProvider, Provider2<UserSession> sessionProvider, Provider2<AppUtil> appUtilProvider, Provider2<NotificationSession> notificationSessionProvider) {
    this.apiProvider = apiProvider;
    this.userApiProvider = userApiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.appUtilProvider = appUtilProvider;
    this.notificationSessionProvider = notificationSessionProvider;
  }

  public static AccountRemoteDataStoreImpl_Factory create(Provider2<CoreAPI> apiProvider, Provider2<CoreUserAPI> userApiProvider, Provider2<String> apiKeyProvider, Provider2<Application> appProvider, Provider2<UserSession> sessionProvider, Provider2<AppUtil> appUtilProvider, Provider2<NotificationSession> notificationSessionProvider) {
    return new AccountRemoteDataStoreImpl_Factory(apiProvider, userApiProvider, apiKeyProvider, appProvider, sessionProvider, appUtilProvider, notificationSessionProvider);
  }

  /**
   * Lets a caller build the store directly from ready values, bypassing the providers. Arguments
   * must follow the same order as create.
   */
  public static AccountRemoteDataStoreImpl newInstance(CoreAPI api, CoreUserAPI userApi, String apiKey, Application app, UserSession session, AppUtil appUtil, NotificationSession notificationSession) {
    return new AccountRemoteDataStoreImpl(api, userApi, apiKey, app, session, appUtil, notificationSession);
  }

  @Override
  public AccountRemoteDataStoreImpl get() {
    // Providers are read in argument order on each call, and every call yields a fresh instance.
    AccountRemoteDataStoreImpl instance = newInstance(apiProvider.get(), userApiProvider.get(), apiKeyProvider.get(), appProvider.get(), sessionProvider.get(), appUtilProvider.get(), notificationSessionProvider.get());
    return instance;
  }
}
