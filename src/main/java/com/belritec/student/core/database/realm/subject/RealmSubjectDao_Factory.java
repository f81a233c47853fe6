/*
 * Builds RealmSubjectDao objects for Dagger from a Realm provider and two string providers, the
 * level id and the country code. Each get() call queries all three providers in that order and
 * passes the results to newInstance, which calls the constructor directly. create() and the
 * constructor only store the providers and look nothing up.
 */
package com.belritec.student.core.database.realm.subject;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.kotlin.Realm;

public final class RealmSubjectDao_Factory implements Factory {
  private final Provider realmProvider;

  private final Provider levelIdProvider;

  private final Provider countryCodeProvider;

  public RealmSubjectDao_Factory(Provider realmProvider,
      Provider levelIdProvider, Provider countryCodeProvider) {
    this.realmProvider = realmProvider;
    this.levelIdProvider = levelIdProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  public static RealmSubjectDao_Factory create(Provider realmProvider,
      Provider levelIdProvider, Provider countryCodeProvider) {
    return new RealmSubjectDao_Factory(realmProvider, levelIdProvider, countryCodeProvider);
  }

  public static RealmSubjectDao newInstance(Realm realm, String levelId,
      String countryCode) {
    return new RealmSubjectDao(realm, levelId, countryCode);
  }

  @Override
  public RealmSubjectDao get() {
    // The raw Provider fields return Object, so each value is cast, and a value of the wrong type
    // throws ClassCastException here.
    return newInstance((Realm) realmProvider.get(), (String) levelIdProvider.get(),
        (String) countryCodeProvider.get());
  }
}
