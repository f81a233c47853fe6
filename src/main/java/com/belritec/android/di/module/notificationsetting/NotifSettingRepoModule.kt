/*
 * Binds NotificationSettingRepository to NotificationSettingRepositoryImpl, so any class injecting
 * the interface gets that implementation wired by Dagger.
 */
package com.belritec.android.di.module.notificationsetting

import com.belritec.android.repository.notificationsetting.NotificationSettingRepository
import com.belritec.android.repository.notificationsetting.NotificationSettingRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface NotifSettingRepoModule {
    @Binds
    fun bindsNotifSettingRepository(repo: NotificationSettingRepositoryImpl) : NotificationSettingRepository
}
