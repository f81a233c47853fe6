/*
 * Supplies MainLocalDataStoreImpl objects to Dagger by combining the application,
 * SyncTimePreferences, a CoreMasterDao and a GSMMasterDao. get() asks each of the four providers
 * for a value on every call, casts it and passes all four to newInstance, which forwards them to
 * the constructor. create is a static shortcut to the constructor with the same argument order.
 */
package com.belritec.android.datastore.main;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.database.preferences.SyncTimePreferences;
import com.belritec.student.core.database.realm.CoreMasterDao;
import com.belritec.student.geniesmart.data.store.local.realm.GSMMasterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLocalDataStoreImpl_Factory implements Factory {
  private final Provider appProvider;

  private final Provider syncTimePreferencesProvider;

  /**
   * Supplies the CoreMasterDao. get() casts its value to that type, so any other object fails
   * there with ClassCastException.
   */
  private final Provider coreMasterDapProvider;

  private final Provider gsmMasterDaoProvider;

  public MainLocalDataStoreImpl_Factory(Provider appProvider,
      Provider syncTimePreferencesProvider,
      Provider coreMasterDapProvider, Provider gsmMasterDaoProvider) {
    this.appProvider = appProvider;
    this.syncTimePreferencesProvider = syncTimePreferencesProvider;
    this.coreMasterDapProvider = coreMasterDapProvider;
    this.gsmMasterDaoProvider = gsmMasterDaoProvider;
  }

  @Override
  public MainLocalDataStoreImpl get() {
    return newInstance((BelritecApplication) appProvider.get(), (SyncTimePreferences) syncTimePreferencesProvider.get(), (CoreMasterDao) coreMasterDapProvider.get(), (GSMMasterDao) gsmMasterDaoProvider.get());
  }

  public static MainLocalDataStoreImpl_Factory create(
      Provider appProvider,
      Provider syncTimePreferencesProvider,
      Provider coreMasterDapProvider,
      Provider gsmMasterDaoProvider) {
    return new MainLocalDataStoreImpl_Factory(appProvider, syncTimePreferencesProvider, coreMasterDapProvider, gsmMasterDaoProvider);
  }

  /**
   * Usable without a Factory when the four dependencies are already at hand, since it does nothing
   * beyond the constructor call.
   */
  public static MainLocalDataStoreImpl newInstance(BelritecApplication app,
      SyncTimePreferences syncTimePreferences, CoreMasterDao coreMasterDao,
      GSMMasterDao gsmMasterDao) {
    return new MainLocalDataStoreImpl(app, syncTimePreferences, coreMasterDao, gsmMasterDao);
  }
}
