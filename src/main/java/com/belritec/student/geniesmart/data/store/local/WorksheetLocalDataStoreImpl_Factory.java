/*
 * Creates WorksheetLocalDataStoreImpl objects for Dagger from a provider of WorksheetDao. The
 * provider is left untouched until get(), which reads it once per call and passes the DAO to
 * newInstance. newInstance alone builds a store from a DAO the caller already holds.
 */
package com.belritec.student.geniesmart.data.store.local;

import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksheetLocalDataStoreImpl_Factory implements Factory {
  private final Provider realmWorksheetDaoProvider;

  public WorksheetLocalDataStoreImpl_Factory(
      Provider realmWorksheetDaoProvider) {
    this.realmWorksheetDaoProvider = realmWorksheetDaoProvider;
  }

  public static WorksheetLocalDataStoreImpl_Factory create(
      Provider realmWorksheetDaoProvider) {
    return new WorksheetLocalDataStoreImpl_Factory(realmWorksheetDaoProvider);
  }

  public static WorksheetLocalDataStoreImpl newInstance(WorksheetDao realmWorksheetDao) {
    return new WorksheetLocalDataStoreImpl(realmWorksheetDao);
  }

  @Override
  public WorksheetLocalDataStoreImpl get() {
    return newInstance((WorksheetDao) realmWorksheetDaoProvider.get());
  }
}
