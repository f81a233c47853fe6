/*
 * Supplies NotificationSettingLocalDataStoreImpl objects to Dagger, each wrapping a
 * NotificationSettingDao. get() pulls the DAO from the held provider on every call and hands it to
 * newInstance. Whether instances share a DAO depends on that provider; a
 * NotificationSettingDao_Factory, for example, builds a new one each time.
 */
package com.belritec.android.datastore.notificationsetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingLocalDataStoreImpl_Factory implements Factory {
  private final Provider notifSettingDaoProvider;

  public NotificationSettingLocalDataStoreImpl_Factory(
      Provider notifSettingDaoProvider) {
    this.notifSettingDaoProvider = notifSettingDaoProvider;
  }

  @Override
  public NotificationSettingLocalDataStoreImpl get() {
    return newInstance((NotificationSettingDao) notifSettingDaoProvider.get());
  }

  public static NotificationSettingLocalDataStoreImpl_Factory create(
      Provider notifSettingDaoProvider) {
    return new NotificationSettingLocalDataStoreImpl_Factory(notifSettingDaoProvider);
  }

  public static NotificationSettingLocalDataStoreImpl newInstance(
      NotificationSettingDao notifSettingDao) {
    return new NotificationSettingLocalDataStoreImpl(notifSettingDao);
  }
}
