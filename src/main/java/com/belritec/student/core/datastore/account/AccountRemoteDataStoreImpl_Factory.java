/*
 * Builds an AccountRemoteDataStoreImpl from seven dependencies: two API interfaces, an API key
 * string, the Application, the user session, an AppUtil and a NotificationSession. The constructor
 * only stores the providers, so creating the factory resolves none of them; they are queried only
 * when get runs. get passes the resolved values to newInstance in the same order the store
 * constructor declares them.
 */
package com.belritec.student.core.datastore.account;

import android.app.Application;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.database.sharedpreferences.NotificationSession;
import com.belritec.student.core.retrofit.api.CoreAPI;
import com.belritec.student.core.retrofit.api.CoreUserAPI;
import com.belritec.student.core.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRemoteDataStoreImpl_Factory implements Factory<AccountRemoteDataStoreImpl> {
  private final Provider<CoreAPI> apiProvider;
  private final Provider<CoreUserAPI> userApiProvider;
  /**
   * The only String dependency here, so its position among the parameters is what identifies it;
   * any Provider<String> passed in that slot would still compile.
   */
  private final Provider<String> apiKeyProvider;
  private final Provider<Application> appProvider;
  private final Provider<UserSession> sessionProvider;
  private final Provider<AppUtil> appUtilProvider;
  private final Provider<NotificationSession> notificationSessionProvider;
  public AccountRemoteDataStoreImpl_Factory(Provider<CoreAPI> apiProvider, Provider<CoreUserAPI> userApiProvider, Provider<String> apiKeyProvider, Provider<Application> appProvider, Provider<UserSession> sessionProvider, Provider<AppUtil> appUtilProvider, Provider<NotificationSession> notificationSessionProvider) {
    this.apiProvider = apiProvider;
    this.userApiProvider = userApiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.appUtilProvider = appUtilProvider;
    this.notificationSessionProvider = notificationSessionProvider;
  }

  public static AccountRemoteDataStoreImpl_Factory create(Provider<CoreAPI> apiProvider, Provider<CoreUserAPI> userApiProvider, Provider<String> apiKeyProvider, Provider<Application> appProvider, Provider<UserSession> sessionProvider, Provider<AppUtil> appUtilProvider, Provider<NotificationSession> notificationSessionProvider) {
    return new AccountRemoteDataStoreImpl_Factory(apiProvider, userApiProvider, apiKeyProvider, appProvider, sessionProvider, appUtilProvider, notificationSessionProvider);
  }

  /**
   * Forwards seven positional arguments unchanged to the store constructor; create and the factory
   * constructor take the providers in this same order.
   */
  public static AccountRemoteDataStoreImpl newInstance(CoreAPI api, CoreUserAPI userApi, String apiKey, Application app, UserSession session, AppUtil appUtil, NotificationSession notificationSession) {
    return new AccountRemoteDataStoreImpl(api, userApi, apiKey, app, session, appUtil, notificationSession);
  }

  @Override
  public AccountRemoteDataStoreImpl get() {
    // Every call resolves all seven providers and constructs a new store, so two get calls give
    // two distinct stores. Whether the objects inside them are shared depends on what each
    // provider returns.
    AccountRemoteDataStoreImpl instance = newInstance(apiProvider.get(), userApiProvider.get(), apiKeyProvider.get(), appProvider.get(), sessionProvider.get(), appUtilProvider.get(), notificationSessionProvider.get());
    return instance;
  }
}
