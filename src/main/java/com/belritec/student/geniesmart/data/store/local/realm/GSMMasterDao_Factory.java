/*
 * Supplies GSMMasterDao objects to Dagger, each built from an io.realm.kotlin Realm and a
 * SyncSession. The factory keeps the two providers and reads both on every get(). A new DAO is
 * therefore created per call, holding whatever Realm and session the providers return at that
 * moment.
 */
package com.belritec.student.geniesmart.data.store.local.realm;

import com.belritec.student.core.database.sharedpreferences.SyncSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GSMMasterDao_Factory implements Factory {
  private final Provider realmProvider;

  private final Provider syncSessionProvider;

  public GSMMasterDao_Factory(Provider realmProvider,
      Provider syncSessionProvider) {
    this.realmProvider = realmProvider;
    this.syncSessionProvider = syncSessionProvider;
  }

  public static GSMMasterDao_Factory create(Provider realmProvider,
      Provider syncSessionProvider) {
    return new GSMMasterDao_Factory(realmProvider, syncSessionProvider);
  }

  public static GSMMasterDao newInstance(io.realm.kotlin.Realm realm, SyncSession syncSession) {
    return new GSMMasterDao(realm, syncSession);
  }

  @Override
  public GSMMasterDao get() {
    return newInstance((io.realm.kotlin.Realm) realmProvider.get(), (SyncSession) syncSessionProvider.get());
  }
}
