/*
 * Starts and ends a signed-in session from a Context. login saves the user, sets up the dictionary
 * intro counter, reports a login event and opens the given activity as the only one in a fresh
 * task. logout clears user, app, subscription, study-tip, content-cache and notification-setting
 * data, reports a logout event and opens OnBoardingActivity with the same flags.
 */
package com.belritec.android.database

import android.content.Context
import android.content.Intent
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.database.preferences.KotlinContentPreferencesManager
import com.belritec.android.database.preferences.KotlinSettingPreferencesManager
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.database.preferences.StudyTipsPreferencesManager
import com.belritec.android.database.preferences.SubscriptionPreferencesManager
import com.belritec.android.model.User
import com.belritec.android.util.KochavaUtils
import com.belritec.student.core.activity.OnBoardingActivity

/**
 * session manager
 */
class KotlinSessionManager {
    companion object {

        /**
         * login
         *
         * @param context activity
         * @param userData user information
         * @param logedInPage activity.class
         */
        @JvmStatic
        fun login(context: Context, userData: User, logedInPage: Class<*>?) {
            // login and save user information
            KotlinUserPreferencesManager.loginUser(context, userData)
            KotlinUserPreferencesManager.setupDictionaryIntroCounter(context)
            // The event values come from the same userData that was just saved.
            KochavaUtils.sendEventLogin(context, userData.mLevelId, userData.dateCreated, userData.userId)

            // after login must start homepage
            val i = Intent(context, logedInPage)
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // CLEAR_TASK takes effect only together with NEW_TASK. The pair finishes every
            // existing activity in the task and leaves logedInPage as its root, and NEW_TASK also
            // lets a non-Activity context start it.
            context.startActivity(i)
        }

        /**
         * logout
         * @param context - activity
         */
        @JvmStatic
        fun logout(context: Context?) {
            // A null context makes logout do nothing: no data is cleared, no event is sent and no
            // screen opens.
            if (context != null) {
                KotlinUserPreferencesManager.logoutUser(context)
                KotlinAppPreferencesManager.logoutUser(context)
                SubscriptionPreferencesManager.instance.destroySubscription(context)
                StudyTipsPreferencesManager.instance.destroy(context)
                KotlinContentPreferencesManager.deleteAllContentCache(context)
                KotlinSettingPreferencesManager.deleteNotifSetting(context)
                // The logout event is sent only after every local store above has been cleared.
                KochavaUtils.sendLogoutEvent(context)
                val i = Intent(context, OnBoardingActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // The same flag pair as in login, so the user cannot navigate back into screens
                // that were open before logout.
                context.startActivity(i)
            }
        }
    }
}
