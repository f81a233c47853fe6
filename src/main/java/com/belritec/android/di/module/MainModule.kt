package com.belritec.android.di.module

import com.belritec.android.di.module.main.MainTaskModule
import com.belritec.android.di.module.main.MainRepoModule
import com.belritec.android.di.module.main.MainDataStoreModule
import com.belritec.android.di.module.badges.BadgesRepoModule
import com.belritec.android.di.module.badges.BadgesDataStoreModule
import com.belritec.android.di.module.profile.ProfileRepoModule
import com.belritec.android.di.module.profile.ProfileDataStoreModule
import com.belritec.android.di.module.notificationsetting.NotifSettingRepoModule
import com.belritec.android.di.module.notificationsetting.NotifSettingDataStoreModule
import dagger.Module

/**
 * The main screen's bindings: its view model with the main, badge, profile and notification-setting stores.
 */
@Module(includes = [MainTaskModule::class, MainRepoModule::class, MainDataStoreModule::class, BadgesRepoModule::class, BadgesDataStoreModule::class, ProfileRepoModule::class, ProfileDataStoreModule::class, NotifSettingRepoModule::class, NotifSettingDataStoreModule::class])
class MainModule
