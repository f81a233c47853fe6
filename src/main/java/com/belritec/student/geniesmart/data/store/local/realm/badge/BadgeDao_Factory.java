/*
 * Creates BadgeDao objects for Dagger from a provider of an io.realm.kotlin Realm. Each get()
 * reads the provider and builds a new BadgeDao around that Realm through newInstance.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeDao_Factory implements Factory {
  private final Provider realmProvider;

  public BadgeDao_Factory(Provider realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static BadgeDao_Factory create(Provider realmProvider) {
    return new BadgeDao_Factory(realmProvider);
  }

  public static BadgeDao newInstance(io.realm.kotlin.Realm realm) {
    return new BadgeDao(realm);
  }

  @Override
  public BadgeDao get() {
    return newInstance((io.realm.kotlin.Realm) realmProvider.get());
  }
}
