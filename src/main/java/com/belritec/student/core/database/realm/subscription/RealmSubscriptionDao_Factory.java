/*
 * Builds RealmSubscriptionDao objects for Dagger from a Realm provider and two string providers,
 * the level id and the country code. Each get() call queries all three providers in that order and
 * hands the results to newInstance, which calls the constructor directly. create() and the
 * constructor only keep the providers and perform no lookups.
 */
package com.belritec.student.core.database.realm.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.kotlin.Realm;

public final class RealmSubscriptionDao_Factory implements Factory {
  private final Provider realmProvider;

  private final Provider levelIdProvider;

  private final Provider countryCodeProvider;

  public RealmSubscriptionDao_Factory(Provider realmProvider,
      Provider levelIdProvider, Provider countryCodeProvider) {
    this.realmProvider = realmProvider;
    this.levelIdProvider = levelIdProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  public static RealmSubscriptionDao_Factory create(Provider realmProvider,
      Provider levelIdProvider, Provider countryCodeProvider) {
    return new RealmSubscriptionDao_Factory(realmProvider, levelIdProvider, countryCodeProvider);
  }

  public static RealmSubscriptionDao newInstance(Realm realm, String levelId,
      String countryCode) {
    return new RealmSubscriptionDao(realm, levelId, countryCode);
  }

  @Override
  public RealmSubscriptionDao get() {
    // The providers are raw types that return Object, so each value is cast, and a value of a
    // mismatched type fails with ClassCastException.
    return newInstance((Realm) realmProvider.get(), (String) levelIdProvider.get(),
        (String) countryCodeProvider.get());
  }
}
