/*
 * Supplies a NotificationLocalDataStoreImpl built from a single NotificationSession; the provider
 * is stored at construction and queried only inside get.
 */
package com.belritec.student.core.datastore.notification;

import com.belritec.student.core.database.sharedpreferences.NotificationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationLocalDataStoreImpl_Factory implements Factory<NotificationLocalDataStoreImpl> {
  private final Provider<NotificationSession> sessionProvider;
  public NotificationLocalDataStoreImpl_Factory(Provider<NotificationSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static NotificationLocalDataStoreImpl_Factory create(Provider<NotificationSession> sessionProvider) {
    return new NotificationLocalDataStoreImpl_Factory(sessionProvider);
  }

  public static NotificationLocalDataStoreImpl newInstance(NotificationSession session) {
    return new NotificationLocalDataStoreImpl(session);
  }

  @Override
  public NotificationLocalDataStoreImpl get() {
    // The session is fetched on each call and a new store is created around it, so repeated get
    // calls never return the same store object.
    NotificationLocalDataStoreImpl instance = newInstance(sessionProvider.get());
    return instance;
  }
}
