/*
 * Supplies MasterLocalDataStoreImpl objects to Dagger, each wrapping a GSMMasterDao taken from the
 * held provider. get() fetches and casts that DAO on every call and builds a new instance through
 * newInstance, while create only wraps the provider.
 */
package com.belritec.android.datastore.master;

import com.belritec.student.geniesmart.data.store.local.realm.GSMMasterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterLocalDataStoreImpl_Factory implements Factory {
  private final Provider gsmMasterDaoProvider;

  public MasterLocalDataStoreImpl_Factory(Provider gsmMasterDaoProvider) {
    this.gsmMasterDaoProvider = gsmMasterDaoProvider;
  }

  @Override
  public MasterLocalDataStoreImpl get() {
    return newInstance((GSMMasterDao) gsmMasterDaoProvider.get());
  }

  public static MasterLocalDataStoreImpl_Factory create(
      Provider gsmMasterDaoProvider) {
    return new MasterLocalDataStoreImpl_Factory(gsmMasterDaoProvider);
  }

  public static MasterLocalDataStoreImpl newInstance(GSMMasterDao gsmMasterDao) {
    return new MasterLocalDataStoreImpl(gsmMasterDao);
  }
}
