/*
 * Supplies logout-related values built from the application instance: the app database, a device
 * id, the stored notification token and a fixed key-server string.
 */
package com.belritec.android.di.module.account

import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.AppDatabase
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.util.KotlinAppUtil
import dagger.Module
import dagger.Provides

@Module
object LogoutValue {

    @Provides
    fun provideAppDatabase(application: BelritecApplication): AppDatabase {
        // The !! turns a null database into a NullPointerException at injection time instead of
        // handing out null.
        return AppDatabase.getDatabase(application)!!
    }

    @Provides
    fun provideDeviceId(application: BelritecApplication): String = KotlinAppUtil.getUniqueDeviceId(application)

    @Provides
    fun provideNotifToken(application: BelritecApplication): String {
        // A token that was never stored becomes an empty string, since the declared return type is
        // non-null.
        return KotlinAppPreferencesManager.getNotifToken(application) ?: ""
    }

    @Provides
    fun provideKeyServer(): String {
        return "google"
    }
}
