package com.belritec.student.geniesmart.data.store.local;

import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeDao;

import app.factory.c_2;

import lc.a;

/**
 * Each get() call asks both providers for a value and constructs a new BadgeLocalDataStoreImpl;
 * nothing is cached here.
 */
public final class BadgeLocalDataStoreImpl_Factory implements c_2 {
  private final a badgeDaoProvider;

  private final a studentIdProvider;

  public BadgeLocalDataStoreImpl_Factory(a badgeDaoProvider,
      a studentIdProvider) {
    this.badgeDaoProvider = badgeDaoProvider;
    this.studentIdProvider = studentIdProvider;
  }

  public static BadgeLocalDataStoreImpl_Factory create(a badgeDaoProvider,
      a studentIdProvider) {
    return new BadgeLocalDataStoreImpl_Factory(badgeDaoProvider, studentIdProvider);
  }

  public static BadgeLocalDataStoreImpl newInstance(BadgeDao badgeDao, String studentId) {
    return new BadgeLocalDataStoreImpl(badgeDao, studentId);
  }

  @Override
  public BadgeLocalDataStoreImpl get() {
    // A provider value of the wrong type fails at the cast with ClassCastException.
    return newInstance((BadgeDao) badgeDaoProvider.get(), (String) studentIdProvider.get());
  }
}
