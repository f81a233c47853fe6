/*
 * Keeps content download flags, cached JSON strings and the selected subject in one private
 * SharedPreferences file, through companion functions that Java can call statically via
 * @JvmStatic. Each accessor opens the file through getSharedPreferences, so a null Context makes
 * reads return their default (false, 0, or null for strings) and makes writes do nothing. The
 * download flags are set once content is fetched and cleared together by
 * resetContentDownloadedStatus, while deleteAllContentCache wipes every key. Writes use apply(),
 * so a later read in the same process sees the new value at once while the disk write happens in
 * the background.
 */
package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences

class KotlinContentPreferencesManager {
    companion object {

        /**
         * Name of the preferences file itself; changing it leaves all previously stored values in
         * the old file, where no accessor reads them.
         */
        private const val KEY_PREFERENCES = "com.belritec.android.preferences_content_key"

        /**
         * Each key constant names one entry in the shared file; the values must stay distinct, or
         * two accessors would overwrite each other, and renaming a value orphans data already
         * stored under it.
         */
        private const val DOWNLOAD_STATISTIC = "download_statistic"
        private const val DOWNLOAD_STUDY_PLAN = "download_study_plan"
        private const val DOWNLOAD_NOTIFICATIONS = "download_notifications"
        private const val DOWNLOAD_WORKSHEET = "download_ws"
        private const val DOWNLOAD_WORKSHEET_ACTIVE = "download_ws_active"
        private const val DOWNLOAD_WORKSHEET_COMPLETED_NEW = "download_ws_completed_new"

        private const val STATISTICS_DEFAULT = "statistics_default"
        private const val STATISTICS_STRONGEST = "statistics_strongest"
        private const val STATISTICS_WEAKEST = "statistics_weakest"

        private const val SELECTED_SUBJECT_ID = "selected_subject_id"
        private const val SELECTED_SUBJECT_NAME = "selected_subject_name"
        private const val SELECTED_SUBJECT_IS_ROCKETEER = "selected_subject_rocketeer_status"

        private const val DICTIONARY_INTRO_COUNTER = "dictionary_intro_counter"

        private const val SUBSCRIPTION_SUBJECTS_DATA = "subscription_subjects_data"
        private const val SUBSCRIPTION_SUBJECTS = "subscription_subjects"

        private const val REVISION_DOWNLOADED = "revision_downloaded"
        private const val NOTIFICATIONS = "notifications"
        /**
         * Returns null for a null context, and every caller relies on its ?. chain to carry that
         * null through instead of throwing.
         */
        private fun getSharedPreferences(context: Context?): SharedPreferences? {
            return context?.getSharedPreferences(
                KEY_PREFERENCES,
                Context.MODE_PRIVATE
            )
        }


        @JvmStatic
        fun isStatisticDownloaded(context: Context?): Boolean {
            // Two fallbacks apply here: getBoolean's default covers a key that was never written,
            // and ?: false covers a null context.
            return getSharedPreferences(context)?.getBoolean(DOWNLOAD_STATISTIC, false) ?: false
        }

        @JvmStatic
        fun setStatisticDownloadStatus(context: Context?, isDownloaded: Boolean) {
            getSharedPreferences(context)?.edit()?.putBoolean(DOWNLOAD_STATISTIC, isDownloaded)
                ?.apply()
        }

        @JvmStatic
        fun isRevisionDownloaded(context: Context?): Boolean {
            return getSharedPreferences(context)?.getBoolean(REVISION_DOWNLOADED, false) ?: false
        }

        /**
         * The flag is nullable so that a null value leaves the stored flag untouched rather than
         * writing anything.
         */
        @JvmStatic
        fun setRevisionDownloadStatus(context: Context?, isDownloaded: Boolean?) {
            if (context == null) return
            if (isDownloaded != null) {
                getSharedPreferences(context)?.edit()?.putBoolean(REVISION_DOWNLOADED, isDownloaded)
                    ?.apply()
            }
        }

        @JvmStatic
        fun isStudyPlanDownloaded(context: Context?): Boolean {
            return getSharedPreferences(context)?.getBoolean(DOWNLOAD_STUDY_PLAN, false) ?: false
        }

        @JvmStatic
        fun setDownloadStudyPlan(context: Context?, downloaded: Boolean) {
            getSharedPreferences(context)?.edit()?.putBoolean(DOWNLOAD_STUDY_PLAN, downloaded)
                ?.apply()
        }

        @JvmStatic
        fun isNotificationsDownloaded(context: Context?): Boolean {
            return getSharedPreferences(context)?.getBoolean(DOWNLOAD_NOTIFICATIONS, false) ?: false
        }

        @JvmStatic
        fun setDownloadNotifications(context: Context?, downloaded: Boolean) {
            getSharedPreferences(context)?.edit()?.putBoolean(DOWNLOAD_NOTIFICATIONS, downloaded)
                ?.apply()
        }

        @JvmStatic
        fun isWorksheetDownloaded(context: Context?): Boolean {
            return getSharedPreferences(context)?.getBoolean(DOWNLOAD_WORKSHEET, false) ?: false
        }

        @JvmStatic
        fun setDownloadWorksheet(context: Context?, downloaded: Boolean) {
            getSharedPreferences(context)?.edit()?.putBoolean(DOWNLOAD_WORKSHEET, downloaded)
                ?.apply()
        }

        @JvmStatic
        fun isWorksheetActiveDownloaded(context: Context?): Boolean {
            return getSharedPreferences(context)?.getBoolean(DOWNLOAD_WORKSHEET_ACTIVE, false)
                ?: false
        }

        @JvmStatic
        fun setDownloadWorksheetActive(context: Context?, downloaded: Boolean) {
            getSharedPreferences(context)?.edit()
                ?.putBoolean(DOWNLOAD_WORKSHEET_ACTIVE, downloaded)?.apply()
        }

        @JvmStatic
        fun isWorksheetCompletedNewDownloaded(context: Context?): Boolean {
            return getSharedPreferences(context)?.getBoolean(
                DOWNLOAD_WORKSHEET_COMPLETED_NEW,
                false
            ) ?: false
        }

        @JvmStatic
        fun setDownloadWorksheetCompletedNew(context: Context?, downloaded: Boolean) {
            getSharedPreferences(context)?.edit()
                ?.putBoolean(DOWNLOAD_WORKSHEET_COMPLETED_NEW, downloaded)?.apply()
        }

        @JvmStatic
        fun getStatisticsDefault(context: Context?): String? {
            // An absent key yields "", but a null context yields null, so JSON parsing at the call
            // site has to handle both empty and null.
            return getSharedPreferences(context)?.getString(STATISTICS_DEFAULT, "")
        }

        @JvmStatic
        fun saveStatisticsDefault(context: Context?, jsonData: String?) {
            // SharedPreferences treats putString with a null value as removing the key, so saving
            // null makes the getter return "" afterwards.
            getSharedPreferences(context)?.edit()?.putString(STATISTICS_DEFAULT, jsonData)?.apply()
        }

        @JvmStatic
        fun getStatisticsStrongest(context: Context?): String? {
            return getSharedPreferences(context)?.getString(STATISTICS_STRONGEST, "")
        }

        @JvmStatic
        fun saveStatisticsStrongest(context: Context?, jsonData: String?) {
            getSharedPreferences(context)?.edit()?.putString(STATISTICS_STRONGEST, jsonData)?.apply()
        }

        @JvmStatic
        fun getStatisticsWeakest(context: Context?): String? {
            return getSharedPreferences(context)?.getString(STATISTICS_WEAKEST, "")
        }

        @JvmStatic
        fun saveStatisticsWeakest(context: Context?, jsonData: String?) {
            getSharedPreferences(context)?.edit()?.putString(STATISTICS_WEAKEST, jsonData)?.apply()
        }

        @JvmStatic
        fun getSelectedSubjectName(context: Context?): String? {
            return getSharedPreferences(context)?.getString(SELECTED_SUBJECT_NAME, "")
        }

        @JvmStatic
        fun saveSelectedSubjectName(context: Context?, selectedName: String?) {
            // Inside this scope block, the argument-less apply() resolves to Editor.apply(), which
            // commits the pending putString; dropping that inner call would discard the edit.
            getSharedPreferences(context)?.edit()?.apply {
                putString(SELECTED_SUBJECT_NAME, selectedName)
                apply()
            }
        }

        @JvmStatic
        fun getSelectedSubjectId(context: Context?): Int {
            // A missing key and a null context both give 0, so a stored id of 0 cannot be told
            // apart from "nothing selected".
            return getSharedPreferences(context)?.getInt(SELECTED_SUBJECT_ID, 0) ?: 0
        }

        @JvmStatic
        fun saveSelectedSubjectId(context: Context?, selectedId: Int) {
            getSharedPreferences(context)?.edit()?.apply {
                putInt(SELECTED_SUBJECT_ID, selectedId)
                apply()
            }
        }

        /**
         * This flag is not touched by resetContentDownloadedStatus; only deleteAllContentCache
         * clears it.
         */
        @JvmStatic
        fun saveSelectedSubjectRocketeerStatus(context: Context?, isRocketeer: Boolean) {
            getSharedPreferences(context)?.edit()
                ?.putBoolean(SELECTED_SUBJECT_IS_ROCKETEER, isRocketeer)?.apply()
        }

        @JvmStatic
        fun getDictionaryCounter(context: Context?): Int {
            // Starts at 0 until saveDictionaryIntroCounter writes a value.
            return getSharedPreferences(context)?.getInt(DICTIONARY_INTRO_COUNTER, 0) ?: 0
        }

        @JvmStatic
        fun saveDictionaryIntroCounter(context: Context?, counter: Int) {
            getSharedPreferences(context)?.edit()?.apply {
                putInt(DICTIONARY_INTRO_COUNTER, counter)
                apply()
            }
        }

        @JvmStatic
        fun saveSubscriptionSubjectsData(context: Context?, jsonData: String?) {
            if (context == null) return
            getSharedPreferences(context)?.edit()
                ?.putString(SUBSCRIPTION_SUBJECTS_DATA, jsonData)?.apply()
        }

        @JvmStatic
        fun getSubscriptionSubjectsData(context: Context?): String? {
            // Like the other string getters, this gives "" when nothing is stored and null when
            // the context is null.
            return getSharedPreferences(context)?.getString(SUBSCRIPTION_SUBJECTS_DATA, "");
        }

        @JvmStatic
        fun isSubscriptionSubjectsDownloaded(context: Context?): Boolean {
            return getSharedPreferences(context)?.getBoolean(SUBSCRIPTION_SUBJECTS, false) ?: false
        }

        /**
         * Same contract as setRevisionDownloadStatus: a null flag or a null context writes
         * nothing.
         */
        @JvmStatic
        fun setSubscriptionSubjectsDownloadStatus(context: Context?, isDownloaded: Boolean?) {
            if (context == null) return;
            if (isDownloaded != null) {
                getSharedPreferences(context)?.edit()?.putBoolean(SUBSCRIPTION_SUBJECTS, isDownloaded)?.apply()
            };
        }


        /**
         * Sets the eight download flags to false, one edit and apply each, so a read made between
         * the calls can see some flags reset and others not yet reset. The false passed to the two
         * nullable setters is non-null, so those calls do write. Cached JSON, subject selection
         * and the dictionary counter keep their values.
         */
        @JvmStatic
        fun resetContentDownloadedStatus(context: Context?) {
            setDownloadNotifications(context, false)
            setDownloadWorksheet(context, false)
            setDownloadWorksheetActive(context, false)
            setDownloadWorksheetCompletedNew(context, false)
            setSubscriptionSubjectsDownloadStatus(context, false)
            setRevisionDownloadStatus(context, false)
            setStatisticDownloadStatus(context, false)
            setDownloadStudyPlan(context, false)
        }

        @JvmStatic
        fun deleteAllContentCache(context: Context?) {
            // clear() removes every key in this file, flags and cached JSON alike, after which
            // each getter returns its default value.
            getSharedPreferences(context)?.edit()?.clear()?.apply()
        }

        @JvmStatic
        fun saveNotifications(context: Context?, jsonData: String?) {
            // Returns early for a null context; passing null jsonData removes the stored
            // notifications.
            if (context == null) return
            getSharedPreferences(context)?.edit()?.putString(NOTIFICATIONS, jsonData)?.apply()
        }

        @JvmStatic
        fun getNotifications(context: Context?): String? {
            // Returns "" when no notifications are stored and null when the context is null.
            return getSharedPreferences(context)?.getString(NOTIFICATIONS, "")
        }
    }



}
