package com.belritec.student.geniesmart.data.store.local.realm;

import com.belritec.student.core.database.sharedpreferences.SyncSession;

import app.factory.c_2;

import lc.a;

/**
 * get() builds a new GSMMasterDao from realmProvider and syncSessionProvider, in that argument
 * order. Each value is cast, so a mismatched provider throws ClassCastException.
 */
public final class GSMMasterDao_Factory implements c_2 {
  private final a realmProvider;

  private final a syncSessionProvider;

  public GSMMasterDao_Factory(a realmProvider,
      a syncSessionProvider) {
    this.realmProvider = realmProvider;
    this.syncSessionProvider = syncSessionProvider;
  }

  public static GSMMasterDao_Factory create(a realmProvider,
      a syncSessionProvider) {
    return new GSMMasterDao_Factory(realmProvider, syncSessionProvider);
  }

  public static GSMMasterDao newInstance(mb.c_2 realm, SyncSession syncSession) {
    return new GSMMasterDao(realm, syncSession);
  }

  @Override
  public GSMMasterDao get() {
    return newInstance((mb.c_2) realmProvider.get(), (SyncSession) syncSessionProvider.get());
  }
}
