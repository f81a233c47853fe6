package com.belritec.student.geniesmart.data.store.local;

import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao;

import app.factory.c_2;

import lc.a;

/**
 * Each get() wraps the current WorksheetDao from realmWorksheetDaoProvider in a new
 * WorksheetLocalDataStoreImpl; no instance is kept.
 */
public final class WorksheetLocalDataStoreImpl_Factory implements c_2 {
  private final a realmWorksheetDaoProvider;

  public WorksheetLocalDataStoreImpl_Factory(
      a realmWorksheetDaoProvider) {
    this.realmWorksheetDaoProvider = realmWorksheetDaoProvider;
  }

  public static WorksheetLocalDataStoreImpl_Factory create(
      a realmWorksheetDaoProvider) {
    return new WorksheetLocalDataStoreImpl_Factory(realmWorksheetDaoProvider);
  }

  public static WorksheetLocalDataStoreImpl newInstance(WorksheetDao realmWorksheetDao) {
    return new WorksheetLocalDataStoreImpl(realmWorksheetDao);
  }

  @Override
  public WorksheetLocalDataStoreImpl get() {
    // Throws ClassCastException if the provider yields something other than a WorksheetDao.
    return newInstance((WorksheetDao) realmWorksheetDaoProvider.get());
  }
}
