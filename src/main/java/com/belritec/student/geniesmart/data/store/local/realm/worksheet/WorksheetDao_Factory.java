/*
 * Builds WorksheetDao objects for Dagger from a DateUtil and a Realm. Both providers are held from
 * construction and read on each get(). get() passes them to newInstance in the order the DAO
 * constructor expects, date helper first, so a new DAO is made per call.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet;

import com.belritec.student.geniesmart.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksheetDao_Factory implements Factory {
  private final Provider dateUtilProvider;

  private final Provider realmProvider;

  public WorksheetDao_Factory(Provider dateUtilProvider,
      Provider realmProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.realmProvider = realmProvider;
  }

  public static WorksheetDao_Factory create(Provider dateUtilProvider,
      Provider realmProvider) {
    return new WorksheetDao_Factory(dateUtilProvider, realmProvider);
  }

  public static WorksheetDao newInstance(DateUtil dateUtil, io.realm.kotlin.Realm realm) {
    return new WorksheetDao(dateUtil, realm);
  }

  @Override
  public WorksheetDao get() {
    // A provider that returns the wrong type makes its cast throw ClassCastException, and the DAO
    // is then not built.
    return newInstance((DateUtil) dateUtilProvider.get(), (io.realm.kotlin.Realm) realmProvider.get());
  }
}
