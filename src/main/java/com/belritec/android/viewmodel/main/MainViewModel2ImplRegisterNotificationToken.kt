/*
 * Stores the notification token in preferences, then registers it through the repository, logging
 * any failure.
 */
package com.belritec.android.viewmodel.main

import android.app.Activity
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import timber.log.Timber

internal suspend fun MainViewModel2Impl.registerNotificationToken(activity: Activity, token: String?) {
    try{
        KotlinAppPreferencesManager.saveNotifTokenKey(activity, token)
        // A null token fails here after the save; the catch below logs it.
        repo.registerId(token!!)
    }catch (e: Exception) {
        e.message
        Timber.d(e)
    }
}
