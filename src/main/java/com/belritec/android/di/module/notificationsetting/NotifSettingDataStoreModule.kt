/*
 * Maps the notification setting local and remote data store interfaces to their implementations
 * for injection. Like the other modules here, it only declares abstract @Binds methods.
 */
package com.belritec.android.di.module.notificationsetting

import com.belritec.android.datastore.notificationsetting.NotificationSettingLocalDataStore
import com.belritec.android.datastore.notificationsetting.NotificationSettingLocalDataStoreImpl
import com.belritec.android.datastore.notificationsetting.NotificationSettingRemoteDataStore
import com.belritec.android.datastore.notificationsetting.NotificationSettingRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface NotifSettingDataStoreModule {
    @Binds
    fun bindsNotifSettingLocalDataStore(localStore: NotificationSettingLocalDataStoreImpl) : NotificationSettingLocalDataStore

    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the binding.
     */
    @Binds
    fun bindsNotifSettingRemoteDataStore(remoteStore: NotificationSettingRemoteDataStoreImpl) : NotificationSettingRemoteDataStore
}
