/*
 * Wraps the Firebase Remote Config instance and applies fetch settings when constructed. It can
 * also report whether a key is among the current values.
 */
package com.belritec.student.geniesmart.util

import com.belritec.student.core.config.CoreApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigUtil {

    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    init {
        // Zero lets every fetch reach the server in debug mode; otherwise fetched values are
        // reused for 18000 seconds.
        val cacheExpiration: Long = if (CoreApp.debugMode) 0L else (60L*60L*5L) // 5 hours in seconds.
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                fetchTimeoutInSeconds = 20L
                minimumFetchIntervalInSeconds = cacheExpiration
            }
        )
    }

    fun contains(key: String): Boolean {
        return remoteConfig.all.contains(key)
    }

    companion object {
        const val PARAM_BADGE_2_LEVEL_REQUIRED = "badge_2_level_required"
        const val PARAM_BADGE_2_DATE = "badge_2_release_date"
    }
}
