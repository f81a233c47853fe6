package com.belritec.android.repository.main;

import com.belritec.android.datastore.appsconfig.AppsConfigLocalDataStore;
import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStore;
import com.belritec.android.datastore.campaignpopup.CampaignPopupLocalDataStore;
import com.belritec.android.datastore.campaignpopup.CampaignPopupRemoteDataStore;
import com.belritec.android.datastore.main.MainLocalDataStore;
import com.belritec.android.datastore.main.MainRemoteDataStore;
import com.belritec.android.util.KotlinDateUtil;
import com.belritec.student.core.datastore.account.AccountLocalDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import app.factory.c_2;

import lc.a;

/**
 * Nine providers feed MainRepositoryImpl. Nothing is cached, so every get() builds a new
 * repository and asks each provider again.
 */
public final class MainRepositoryImpl_Factory implements c_2 {
  private final a popupRemoteDataStoreProvider;

  private final a popupLocalDataStoreProvider;

  private final a accountLocalDataStoreProvider;

  private final a mainRemoteProvider;

  private final a mainLocalProvider;

  private final a appsConfigRemoteDataStoreProvider;

  private final a appsConfigLocalDataStoreProvider;

  private final a dateUtilProvider;

  private final a networkUtilProvider;

  /**
   * Argument order must stay identical here, in create and in newInstance. All nine parameters
   * share one type, so a swapped pair still compiles and only fails as a ClassCastException in
   * get().
   */
  public MainRepositoryImpl_Factory(a popupRemoteDataStoreProvider,
      a popupLocalDataStoreProvider,
      a accountLocalDataStoreProvider,
      a mainRemoteProvider,
      a mainLocalProvider,
      a appsConfigRemoteDataStoreProvider,
      a appsConfigLocalDataStoreProvider,
      a dateUtilProvider, a networkUtilProvider) {
    this.popupRemoteDataStoreProvider = popupRemoteDataStoreProvider;
    this.popupLocalDataStoreProvider = popupLocalDataStoreProvider;
    this.accountLocalDataStoreProvider = accountLocalDataStoreProvider;
    this.mainRemoteProvider = mainRemoteProvider;
    this.mainLocalProvider = mainLocalProvider;
    this.appsConfigRemoteDataStoreProvider = appsConfigRemoteDataStoreProvider;
    this.appsConfigLocalDataStoreProvider = appsConfigLocalDataStoreProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    // Java evaluates these arguments left to right. The popup providers are queried first, then
    // account, main, apps-config, date and connection, in that order.
    return newInstance((CampaignPopupRemoteDataStore) popupRemoteDataStoreProvider.get(), (CampaignPopupLocalDataStore) popupLocalDataStoreProvider.get(), (AccountLocalDataStore) accountLocalDataStoreProvider.get(), (MainRemoteDataStore) mainRemoteProvider.get(), (MainLocalDataStore) mainLocalProvider.get(), (AppsConfigRemoteDataStore) appsConfigRemoteDataStoreProvider.get(), (AppsConfigLocalDataStore) appsConfigLocalDataStoreProvider.get(), (KotlinDateUtil) dateUtilProvider.get(), (ConnectionUtil) networkUtilProvider.get());
  }

  public static MainRepositoryImpl_Factory create(
      a popupRemoteDataStoreProvider,
      a popupLocalDataStoreProvider,
      a accountLocalDataStoreProvider,
      a mainRemoteProvider,
      a mainLocalProvider,
      a appsConfigRemoteDataStoreProvider,
      a appsConfigLocalDataStoreProvider,
      a dateUtilProvider, a networkUtilProvider) {
    return new MainRepositoryImpl_Factory(popupRemoteDataStoreProvider, popupLocalDataStoreProvider, accountLocalDataStoreProvider, mainRemoteProvider, mainLocalProvider, appsConfigRemoteDataStoreProvider, appsConfigLocalDataStoreProvider, dateUtilProvider, networkUtilProvider);
  }

  /**
   * Mirrors the MainRepositoryImpl constructor order exactly. Callers that skip the providers must
   * pass values in the same order.
   */
  public static MainRepositoryImpl newInstance(CampaignPopupRemoteDataStore popupRemoteDataStore, CampaignPopupLocalDataStore popupLocalDataStore, AccountLocalDataStore accountLocalDataStore, MainRemoteDataStore mainRemote, MainLocalDataStore mainLocal, AppsConfigRemoteDataStore appsConfigRemoteDataStore, AppsConfigLocalDataStore appsConfigLocalDataStore, KotlinDateUtil dateUtil, ConnectionUtil networkUtil) {
    return new MainRepositoryImpl(popupRemoteDataStore, popupLocalDataStore, accountLocalDataStore, mainRemote, mainLocal, appsConfigRemoteDataStore, appsConfigLocalDataStore, dateUtil, networkUtil);
  }
}
