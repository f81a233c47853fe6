/*
 * Logs in a user from a signup response. It converts SignupUserData into the app's User, saves it,
 * sets up the dictionary intro counter and the signup tooltip, and reports a login event. Unlike
 * KotlinSessionManager.login, it uses the application object as its context and starts no
 * activity.
 */
package com.belritec.android.database

import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.model.User
import com.belritec.android.model.response.api.SignupUserData
import com.belritec.android.util.KochavaUtils
import com.belritec.student.core.database.sharedpreferences.TooltipSession

/**
 * session manager
 */
class SessionManager(val app: BelritecApplication) {

    /**
     * login
     *
     * @param userData user information
     */
    fun login(userData: SignupUserData?) {
        // login and save user information
        val user = User(
            userData?.userType ?: "",
            userData?.userId?.toString() ?: "",
            userData?.userLogin ?: "",
            userData?.firstName ?: "",
            userData?.lastName ?: "",
            userData?.email ?: "",
            "",
            userData?.userUid ?: "",
            userData?.pp ?: "",
            "",
            "",
            userData?.levelId ?: "",
            userData?.unreadNotification ?: 0,
            "",
            userData?.createdDate ?: "",
            0,
            userData?.countryCode ?: "",
        )
        // A null userData, or any null field in it, still produces a user that is saved, with
        // empty strings or 0 in place of the missing values. userId is turned into a string with
        // toString.
        KotlinUserPreferencesManager.loginUser(app, user)
        KotlinUserPreferencesManager.setupDictionaryIntroCounter(app)
        // Sets the signup tooltip flag to true, a step KotlinSessionManager.login does not take.
        TooltipSession(app.applicationContext).setupSignupTooltip(true)
        // The event uses the converted user, so missing level, date or id values are sent as empty
        // strings.
        KochavaUtils.sendEventLogin(app, user.mLevelId, user.dateCreated, user.userId)
    }
}
