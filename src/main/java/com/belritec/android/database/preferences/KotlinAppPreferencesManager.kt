/*
 * Reads and writes app flags and values in one private SharedPreferences file named by
 * KEY_PREFERENCES, all through companion methods, so callers need no instance. Per-user flags
 * build their key from a base constant plus the user id saved by KotlinUserPreferencesManager, so
 * each account keeps its own popup state. Writes go through apply, so they are queued to disk in
 * the background while later reads in the same process see the new value at once. Methods taking a
 * nullable Context skip writes and return fixed defaults when it is null.
 */
package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences

class KotlinAppPreferencesManager {

    companion object {
        const val USER_ID = "user_id"
        /**
         * Name of the file every method here opens in MODE_PRIVATE, so all keys below share one
         * file and one clear() wipes them together.
         */
        const val KEY_PREFERENCES = "com.belritec.android.preferences_manager_key"
        const val QA_PREFERRED_BASE_URL = "preferred_base_url"
        const val USER_STORAGE_PERMISSION_STATUS = "preferred_user_storage_permission_status"
        private const val RECORDING_AUDIO_TIME_MINUTE = "recording_audio_time_minute"
        private const val RECORDING_AUDIO_TIME_SECOND = "recording_audio_time_second"
        private const val MICROSERVICE_PASSWORD = "MICROSERVICE_PASSWORD"
        private const val MICROSERVICE_USERNAME = "MICROSERVICE_USERNAME"

        const val NOTIF_TOKEN_KEY = "notif_token_key"
        private const val CAMPAIGN_POPUP_SHOWED = "campaign_popup_showed"


        const val OPEN_APP_FROM = "open_app_from"
        const val NEW_SUBSCRIPTION = "new_subscription"

        const val IS_NEW_BADGES = "status_new_badges"

        private const val REACTION_INTRO_POPUP_SHOWED = "reaction_intro_popup_showed"
        private const val GENIEASK_REACTION_ENABLED = "genieask_reaction_enabled"
        private const val IS_GENIEASK_TRAIL_USER_SHOWN = "is_genieask_trail_user_shown"

        fun getReactionEnabled(): Boolean {
            return false
        }

        /**
         * The key joins the popup id and the saved user id with hyphens, e.g. id "abc" and user
         * "42" give "campaign_popup_showed-abc-42"; with no saved user the key ends in a bare
         * hyphen.
         */
        fun setCampaignPopupStatus(context: Context, campaignPopupId: String, isShowed: Boolean) {
            val userId = KotlinUserPreferencesManager.getSavedUserData(context)?.userId ?: ""

            val sharedPreference =
                context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
            val editor = sharedPreference.edit()
            editor?.putBoolean("$CAMPAIGN_POPUP_SHOWED-$campaignPopupId-$userId", isShowed)?.apply()
        }

        @JvmStatic
        fun saveNotifTokenKey(context: Context, token: String?) {
            val sharedPreference =
                context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
            val editor = sharedPreference.edit()
            editor.putString(NOTIF_TOKEN_KEY, token)
            editor.apply()
        }

        /**
         * Only ever writes true; isReactionIntroShowed reads it back with the same user-scoped
         * key.
         */
        fun markReactionIntroShowed(context: Context) {
            val userId = KotlinUserPreferencesManager.getSavedUserData(context)?.userId ?: ""

            val sharedPreference =
                context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
            val editor = sharedPreference.edit()

            editor?.putBoolean("$REACTION_INTRO_POPUP_SHOWED-$userId", true)?.apply()
        }

        /**
         * Must build the key exactly as setCampaignPopupStatus does; if the saved user id changes
         * between the write and this read, the lookup misses and false is returned.
         */
        fun isCampaignPopupShowed(campaignPopupId: String, context: Context): Boolean {
            val userId = KotlinUserPreferencesManager.getSavedUserData(context)?.userId ?: ""

            val sharedPreference =
                context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
            return sharedPreference.getBoolean(
                "$CAMPAIGN_POPUP_SHOWED-$campaignPopupId-$userId",
                false
            )
        }

        fun isReactionIntroShowed(context: Context): Boolean {
            val userId = KotlinUserPreferencesManager.getSavedUserData(context)?.userId ?: ""

            val sharedPreference =
                context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
            return sharedPreference.getBoolean("$REACTION_INTRO_POPUP_SHOWED-$userId", false)
        }

        @JvmStatic
        fun saveNewSubscription(context: Context) {
            val sharedPreferences = getSharedPreferences(context).edit()
            sharedPreferences.putInt(NEW_SUBSCRIPTION, 1)
            sharedPreferences.apply()
        }

        @JvmStatic
        fun getSavedNewSubscription(context: Context): Int {
            val sharedPreferences = getSharedPreferences(context)
            return sharedPreferences.getInt(NEW_SUBSCRIPTION, 0)
        }

        @JvmStatic
        fun deleteNewSubscription(context: Context) {
            val sharedPreferences = getSharedPreferences(context).edit()
            sharedPreferences.clear()
            sharedPreferences.apply()
        }

        /**
         * Single accessor for the shared file; several methods inline the same call, and all of
         * them must keep KEY_PREFERENCES and MODE_PRIVATE in step.
         */
        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun saveUserId(context: Context, token: String?) {
            val sharedPreference =
                context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
            val editor = sharedPreference.edit()
            editor.putString(USER_ID, token)
            editor.apply()
        }

        /**
         * Read back by getQAPreferredBaseUrl, which returns null rather than an empty string when
         * nothing has been set.
         */
        fun setQAPreferredBaseUrl(context: Context, urlPreferred: String) {
            val sharedPreference =
                context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
            sharedPreference.edit().putString(QA_PREFERRED_BASE_URL, urlPreferred).apply()
        }

        @JvmStatic
        fun getNotifToken(context: Context?): String? {
            return if (context == null) ""
            else getSharedPreferences(context).getString(NOTIF_TOKEN_KEY, "")
        }

        @JvmStatic
        fun getOpenFrom(context: Context?): Int {
            return context?.let { getSharedPreferences(it).getInt(OPEN_APP_FROM, 0) } ?: 0
        }

        @JvmStatic
        fun setOpenAppFrom(context: Context?, fromCode: Int) {
            val sharedPreferences = context?.let { getSharedPreferences(it).edit() }
            sharedPreferences?.putInt(OPEN_APP_FROM, fromCode)
            sharedPreferences?.apply()
        }

        @JvmStatic
        fun deleteOpenAppFrom(context: Context?) {
            val sharedPreferences = context?.let { getSharedPreferences(it).edit() }
            sharedPreferences?.remove(OPEN_APP_FROM)
            sharedPreferences?.apply()
        }

        fun getQAPreferredBaseUrl(context: Context): String? {
            val preferences = getSharedPreferences(context)
            return preferences.getString(QA_PREFERRED_BASE_URL, null)
        }

        /**
         * Sets a one-way flag; removeUserAskStoragePermissionBefore deletes the key, so
         * isUserAskStoragePermissionBefore falls back to false.
         */
        fun setUserAskStoragePermissionBefore(context: Context) {
            getSharedPreferences(context).edit()
                .putBoolean(USER_STORAGE_PERMISSION_STATUS, true).apply()
        }

        fun removeUserAskStoragePermissionBefore(context: Context) {
            getSharedPreferences(context).edit()
                .remove(USER_STORAGE_PERMISSION_STATUS).apply()
        }

        fun isUserAskStoragePermissionBefore(context: Context): Boolean {
            val preferences = getSharedPreferences(context)
            return preferences.getBoolean(USER_STORAGE_PERMISSION_STATUS, false)
        }

        @JvmStatic
        fun getUserId(context: Context?): String {
            return context?.let { getSharedPreferences(it).getString(USER_ID, "") ?: "" } ?: ""
        }

        @JvmStatic
        fun logoutUser(context: Context?): Boolean {
            val sharedPreference = context?.let { getSharedPreferences(it) }
            val editor = sharedPreference?.edit()
            editor?.clear()
            editor?.apply()
            return true
        }

        fun getPinEnabled(): Boolean {
            return false
        }

        /**
         * A null context returns early without writing.
         */
        fun setNewBadgesFlag(context: Context?, isShowFlag: Boolean) {
            if (context == null) return
            val sharedPreference = getSharedPreferences(context)
            val editor = sharedPreference.edit()
            editor.putBoolean(IS_NEW_BADGES, isShowFlag).apply()
        }

        /**
         * Defaults to true, so before setNewBadgesFlag has ever run, or after logoutUser clears
         * the file, badges are reported as new; a null context instead gives false.
         */
        fun getBadgesFlag(context: Context?): Boolean {
            if (context == null) return false
            return getSharedPreferences(context).getBoolean(IS_NEW_BADGES, true)
        }

        const val EXAM_GOAL_RESET_INFO_SHOWED = "exam_goal_info_reset_showed"

        /**
         * The key uses underscores and the caller's ids rather than the saved user, e.g. subject
         * "math" and student "7" give "exam_goal_info_reset_showed_math_7"; a null context drops
         * the write.
         */
        fun setExamGoalResetInfoShowed(
            context: Context?,
            subjectID: String,
            studentID: String,
            isShowed: Boolean
        ) {
            context?.let {
                val sharedPreference = getSharedPreferences(it)
                val editor = sharedPreference.edit()
                editor.putBoolean("${EXAM_GOAL_RESET_INFO_SHOWED}_${subjectID}_$studentID", isShowed)
                    .apply()
            }
        }

        /**
         * Returns from inside let with the stored flag; the run branch executes only when context
         * is null and yields false.
         */
        fun isExamGoalResetInfoShowed(
            context: Context?,
            subjectID: String,
            studentID: String
        ): Boolean {
            context?.let {
                val sharedPreference = getSharedPreferences(it)
                return sharedPreference.getBoolean(
                    "${EXAM_GOAL_RESET_INFO_SHOWED}_${subjectID}_$studentID",
                    false
                )
            } ?: run {
                return false
            }
        }

        /**
         * Same user-scoped pattern as markReactionIntroShowed, keyed as
         * IS_GENIEASK_TRAIL_USER_SHOWN plus a hyphen plus the saved user id.
         */
        fun markTrialUserPopUpShowed(context: Context) {
            val userId = KotlinUserPreferencesManager.getSavedUserData(context)?.userId ?: ""

            val sharedPreference =
                context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
            val editor = sharedPreference.edit()

            editor?.putBoolean("$IS_GENIEASK_TRAIL_USER_SHOWN-$userId", true)?.apply()
        }

        /**
         * Returns false until markTrialUserPopUpShowed has run for the same saved user id.
         */
        fun isTrailUserPopupShowed(context: Context): Boolean {
            val userId = KotlinUserPreferencesManager.getSavedUserData(context)?.userId ?: ""

            val sharedPreference =
                context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
            return sharedPreference.getBoolean("$IS_GENIEASK_TRAIL_USER_SHOWN-$userId", false)
        }
    }
}
