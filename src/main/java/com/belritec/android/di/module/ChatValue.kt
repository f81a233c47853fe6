/*
 * Supplies chat-related values: the FirebaseAuth instance, a device id, a localized alert string,
 * and the saved student's display name and level name read from user preferences.
 */
package com.belritec.android.di.module

import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.util.KotlinAppUtil
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides

@Module
object ChatValue {

    @Provides
    fun provideFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    @Provides
    fun provideDeviceId(application: BelritecApplication): String {
        return KotlinAppUtil.getUniqueDeviceId(application)
    }

    @Provides
    fun provideHiddenAlertMessage(application: BelritecApplication): String {
        return application.getString(R.string.hidden_alert_message)
    }

    @Provides
    fun provideStudentName(application: BelritecApplication): String {
        // Preferences are read on every call, so the name reflects the user saved at injection
        // time; a missing user or missing field falls back to empty parts.
        val student = KotlinUserPreferencesManager.getSavedUserData(application)
        val firstName = student?.firstName ?: ""
        val lastName = student?.lastName ?: ""
        // Trimming drops the joining space when one part is empty: first name "Ana" with no last
        // name gives "Ana" rather than "Ana ".
        return "$firstName $lastName".trim()
    }

    @Provides
    fun provideStudentLevelName(application: BelritecApplication): String {
        val student = KotlinUserPreferencesManager.getSavedUserData(application)
        // With no saved user the level id passed on is empty, and the result then depends on how
        // getLevelName handles it.
        val levelId = student?.mLevelId ?: ""
        return KotlinAppUtil.getLevelName(levelId, true, application)
    }
}
