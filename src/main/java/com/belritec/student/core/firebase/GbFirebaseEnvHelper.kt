/*
 * Chooses which Firebase configuration the app uses and keeps the choice as an int code in private
 * shared preferences. In debug mode the getter reads the stored code, defaulting to dev, and
 * builds a new config object on every access, while the setter stores value.env. Outside debug
 * mode the getter yields production and the setter throws.
 */
package com.belritec.student.core.firebase

import android.content.Context

class GbFirebaseEnvHelper(private val context: Context, var debugMode : Boolean = false) {
    companion object {
        private const val SHARE_PREF_FIREBASE = "SHARE_PREF_FIREBASE"
        private const val PARAM_ENV = "PARAM_ENV"
    }

    var firebaseEnv: FirebaseEnv
    get() {
        if (debugMode) {
            val sharePref = context.getSharedPreferences(SHARE_PREF_FIREBASE, Context.MODE_PRIVATE)
            val env = sharePref.getInt(PARAM_ENV, FirebaseEnv.ENV_DEV)

            // Any stored code other than ENV_DEV or ENV_STAGING, for example 2 or 7, falls through
            // to production.
            when (env) {
                FirebaseEnv.ENV_DEV -> return FirebaseEnvDev()
                FirebaseEnv.ENV_STAGING -> return FirebaseEnvStaging()
                else -> return FirebaseEnvProduction()
            }
        } else {
            return FirebaseEnvProduction()
        }
    }

    set(value) {
        if (debugMode) {
            //Only allow to change Firebase Env in Debug mode
            val sharePref = context.getSharedPreferences(SHARE_PREF_FIREBASE, Context.MODE_PRIVATE)
            sharePref.edit().apply {
                putInt(PARAM_ENV, value.env)
            }.apply()
        } else {
            throw UnsupportedOperationException("Can't change Firebase Env when debugMode not active")
        }
    }
}
