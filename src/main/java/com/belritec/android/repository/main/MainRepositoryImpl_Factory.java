/*
 * Assembles a MainRepositoryImpl from nine dependencies, each reached through its own provider:
 * campaign popup stores, account data, main stores, apps-config stores, a date helper and a
 * connection helper. The constructor and create only store the providers, and get calls all nine
 * once per invocation and passes the cast results to newInstance. The argument order must line up
 * across the constructor, create, get and newInstance. All providers share the raw Provider type,
 * so swapping two of them still compiles and only fails as a ClassCastException in get.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepositoryImpl_Factory implements Factory {
  private final Provider popupRemoteDataStoreProvider;

  private final Provider popupLocalDataStoreProvider;

  private final Provider accountLocalDataStoreProvider;

  private final Provider mainRemoteProvider;

  private final Provider mainLocalProvider;

  private final Provider appsConfigRemoteDataStoreProvider;

  private final Provider appsConfigLocalDataStoreProvider;

  private final Provider dateUtilProvider;

  private final Provider networkUtilProvider;

  /**
   * Parameter order matches get's newInstance call and the repository constructor: popup remote,
   * popup local, account local, main remote, main local, apps-config remote, apps-config local,
   * date util, network util.
   */
  public MainRepositoryImpl_Factory(Provider popupRemoteDataStoreProvider,
      Provider popupLocalDataStoreProvider,
      Provider accountLocalDataStoreProvider,
      Provider mainRemoteProvider,
      Provider mainLocalProvider,
      Provider appsConfigRemoteDataStoreProvider,
      Provider appsConfigLocalDataStoreProvider,
      Provider dateUtilProvider, Provider networkUtilProvider) {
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

  /**
   * Calls the nine providers in field order on each invocation. If one throws, the providers after
   * it are never called and no repository is returned.
   */
  @Override
  public MainRepositoryImpl get() {
    return newInstance((CampaignPopupRemoteDataStore) popupRemoteDataStoreProvider.get(), (CampaignPopupLocalDataStore) popupLocalDataStoreProvider.get(), (AccountLocalDataStore) accountLocalDataStoreProvider.get(), (MainRemoteDataStore) mainRemoteProvider.get(), (MainLocalDataStore) mainLocalProvider.get(), (AppsConfigRemoteDataStore) appsConfigRemoteDataStoreProvider.get(), (AppsConfigLocalDataStore) appsConfigLocalDataStoreProvider.get(), (KotlinDateUtil) dateUtilProvider.get(), (ConnectionUtil) networkUtilProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks or caching.
   */
  public static MainRepositoryImpl_Factory create(
      Provider popupRemoteDataStoreProvider,
      Provider popupLocalDataStoreProvider,
      Provider accountLocalDataStoreProvider,
      Provider mainRemoteProvider,
      Provider mainLocalProvider,
      Provider appsConfigRemoteDataStoreProvider,
      Provider appsConfigLocalDataStoreProvider,
      Provider dateUtilProvider, Provider networkUtilProvider) {
    return new MainRepositoryImpl_Factory(popupRemoteDataStoreProvider, popupLocalDataStoreProvider, accountLocalDataStoreProvider, mainRemoteProvider, mainLocalProvider, appsConfigRemoteDataStoreProvider, appsConfigLocalDataStoreProvider, dateUtilProvider, networkUtilProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the nine objects can build the
   * repository directly.
   */
  public static MainRepositoryImpl newInstance(CampaignPopupRemoteDataStore popupRemoteDataStore, CampaignPopupLocalDataStore popupLocalDataStore, AccountLocalDataStore accountLocalDataStore, MainRemoteDataStore mainRemote, MainLocalDataStore mainLocal, AppsConfigRemoteDataStore appsConfigRemoteDataStore, AppsConfigLocalDataStore appsConfigLocalDataStore, KotlinDateUtil dateUtil, ConnectionUtil networkUtil) {
    return new MainRepositoryImpl(popupRemoteDataStore, popupLocalDataStore, accountLocalDataStore, mainRemote, mainLocal, appsConfigRemoteDataStore, appsConfigLocalDataStore, dateUtil, networkUtil);
  }
}
