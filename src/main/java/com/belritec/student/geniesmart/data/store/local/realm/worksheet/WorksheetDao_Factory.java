package com.belritec.student.geniesmart.data.store.local.realm.worksheet;

import com.belritec.student.geniesmart.util.DateUtil;

import app.factory.c_2;

import lc.a;

/**
 * get() builds a new WorksheetDao with dateUtil first and realm second, matching the constructor.
 * Each provider value is cast, so a mismatched type throws.
 */
public final class WorksheetDao_Factory implements c_2 {
  private final a dateUtilProvider;

  private final a realmProvider;

  public WorksheetDao_Factory(a dateUtilProvider,
      a realmProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.realmProvider = realmProvider;
  }

  public static WorksheetDao_Factory create(a dateUtilProvider,
      a realmProvider) {
    return new WorksheetDao_Factory(dateUtilProvider, realmProvider);
  }

  public static WorksheetDao newInstance(DateUtil dateUtil, mb.c_2 realm) {
    return new WorksheetDao(dateUtil, realm);
  }

  @Override
  public WorksheetDao get() {
    return newInstance((DateUtil) dateUtilProvider.get(), (mb.c_2) realmProvider.get());
  }
}
