/*
 * Builds BadgeLocalDataStoreImpl objects for Dagger from two providers, one for a BadgeDao and one
 * for a student id string. create and the constructor only store the providers. Each get() reads
 * both providers and passes their values to newInstance, so a new store is built on every call.
 */
package com.belritec.student.geniesmart.data.store.local;

import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeLocalDataStoreImpl_Factory implements Factory {
  private final Provider badgeDaoProvider;

  private final Provider studentIdProvider;

  public BadgeLocalDataStoreImpl_Factory(Provider badgeDaoProvider,
      Provider studentIdProvider) {
    this.badgeDaoProvider = badgeDaoProvider;
    this.studentIdProvider = studentIdProvider;
  }

  public static BadgeLocalDataStoreImpl_Factory create(Provider badgeDaoProvider,
      Provider studentIdProvider) {
    return new BadgeLocalDataStoreImpl_Factory(badgeDaoProvider, studentIdProvider);
  }

  public static BadgeLocalDataStoreImpl newInstance(BadgeDao badgeDao, String studentId) {
    return new BadgeLocalDataStoreImpl(badgeDao, studentId);
  }

  @Override
  public BadgeLocalDataStoreImpl get() {
    // The DAO provider is read before the student id provider, and a provider that returns the
    // wrong type makes its cast throw ClassCastException.
    return newInstance((BadgeDao) badgeDaoProvider.get(), (String) studentIdProvider.get());
  }
}
