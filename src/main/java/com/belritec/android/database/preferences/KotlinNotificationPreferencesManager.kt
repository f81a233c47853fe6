/*
 * Keeps one pending notification payload in a private SharedPreferences file and returns it as a
 * map. saveData copies sixteen known entries, keyed by NotificationUtil parameter names, into
 * short storage keys. getData reverses that mapping into a new HashMap, and deleteData wipes the
 * file. Only one payload is held at a time, so each save overwrites the previous values and drops
 * any entries outside the sixteen. With a null Context every method does nothing, and getData
 * returns null.
 */
package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences
import com.belritec.android.util.NotificationUtil

class KotlinNotificationPreferencesManager {

    companion object {

        //Name of the shared preferences file holding notification data
        private const val KEY_PREFERENCES_NAME = "com.belritec.android.preferences_notification_key"

        //Preference keys
        private const val KEY_ACTION = "action"
        /**
         * Storage keys differ from the NotificationUtil parameter names, so adding a field needs a
         * new constant here plus matching lines in both getData and saveData.
         */
        private const val KEY_TYPE = "type"
        private const val KEY_STUDENT_ID = "student_id"
        private const val KEY_SUBJECT_ID = "subject_id"
        private const val KEY_WORKSHEET_ID = "worksheet_id"
        private const val KEY_TOPIC_ID = "topic_id"
        private const val KEY_STUDYPLAN_ID = "sp_id"
        private const val KEY_STUDYPLANWEEK_ID = "spweek_id"
        private const val KEY_NOTIF_ID = "notif_id"
        private const val KEY_OL_ID = "ol_id"
        private const val KEY_LEVEL_ID = "lvl_id"
        private const val KEY_CHANNEL_ID = "channel_id"
        private const val KEY_MSG_ID = "msg_id"
        private const val KEY_EXAM_ID = "exam_result_id"
        private const val KEY_BADGE_ID = "param_key_badge_id"
        private const val KEY_PART_ID = "param_key_part_id"

        /**
         * Reads, writes and deletes all go through this one file name, so the three public methods
         * act on the same stored payload.
         */
        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getData(context: Context?): Map<String, String?>? {
            // A null context returns null rather than an empty map, so callers must tell a missing
            // context apart from an empty saved payload.
            if (context != null) {
                val data = HashMap<String, String?>()
                val preferences = getSharedPreferences(context)

                // A key that was never written, or was removed, reads back as the empty string.
                // After deleteData or on first use, every value in the returned map is "" rather
                // than null.
                data[NotificationUtil.paramAction] = preferences.getString(KEY_ACTION, "")
                data[NotificationUtil.paramType] = preferences.getString(KEY_TYPE, "")
                data[NotificationUtil.paramStudentId] = preferences.getString(KEY_STUDENT_ID, "")
                data[NotificationUtil.paramSubjectId] = preferences.getString(KEY_SUBJECT_ID, "")
                data[NotificationUtil.paramWorksheetId] = preferences.getString(KEY_WORKSHEET_ID, "")
                data[NotificationUtil.paramTopicId] = preferences.getString(KEY_TOPIC_ID, "")
                data[NotificationUtil.paramStudyPlanId] = preferences.getString(KEY_STUDYPLAN_ID, "")
                data[NotificationUtil.paramStudyPlanWeekId] = preferences.getString(KEY_STUDYPLANWEEK_ID, "")
                data[NotificationUtil.paramOnlineLessonId] = preferences.getString(KEY_OL_ID, "")
                data[NotificationUtil.paramLevelId] = preferences.getString(KEY_LEVEL_ID, "")
                data[NotificationUtil.paramNotificationId] = preferences.getString(KEY_NOTIF_ID, "")
                data[NotificationUtil.paramChannelId] = preferences.getString(KEY_CHANNEL_ID, "")
                data[NotificationUtil.paramMessageId] = preferences.getString(KEY_MSG_ID, "")
                data[NotificationUtil.paramExamResultId] = preferences.getString(KEY_EXAM_ID, "")
                data[NotificationUtil.paramBadgeId] = preferences.getString(KEY_BADGE_ID, "")
                data[NotificationUtil.paramPartId] = preferences.getString(KEY_PART_ID, "")

                return data
            }
            return null
        }

        @JvmStatic
        fun saveData(context: Context?, notifData: Map<String, String?>) {
            if (context != null) {
                val preferences = getSharedPreferences(context)

                // Passing a null value to putString removes that key. For example, a map without a
                // badge entry erases any stored badge id, and a later getData reports "" for it.
                with(preferences.edit()) {
                    // Each put is followed by its own apply(), which updates the in-memory
                    // preferences at once and writes to disk in the background.
                    putString(KEY_ACTION, notifData[NotificationUtil.paramAction]).apply()
                    putString(KEY_TYPE, notifData[NotificationUtil.paramType]).apply()
                    putString(KEY_STUDENT_ID, notifData[NotificationUtil.paramStudentId]).apply()
                    putString(KEY_SUBJECT_ID, notifData[NotificationUtil.paramSubjectId]).apply()
                    putString(KEY_WORKSHEET_ID, notifData[NotificationUtil.paramWorksheetId]).apply()
                    putString(KEY_TOPIC_ID, notifData[NotificationUtil.paramTopicId]).apply()
                    putString(KEY_STUDYPLAN_ID, notifData[NotificationUtil.paramStudyPlanId]).apply()
                    putString(KEY_STUDYPLANWEEK_ID, notifData[NotificationUtil.paramStudyPlanWeekId]).apply()
                    putString(KEY_NOTIF_ID, notifData[NotificationUtil.paramNotificationId]).apply()
                    putString(KEY_OL_ID, notifData[NotificationUtil.paramOnlineLessonId]).apply()
                    putString(KEY_LEVEL_ID, notifData[NotificationUtil.paramLevelId]).apply()
                    putString(KEY_CHANNEL_ID, notifData[NotificationUtil.paramChannelId]).apply()
                    putString(KEY_MSG_ID, notifData[NotificationUtil.paramMessageId]).apply()
                    putString(KEY_EXAM_ID, notifData[NotificationUtil.paramExamResultId]).apply()
                    putString(KEY_BADGE_ID, notifData[NotificationUtil.paramBadgeId]).apply()
                    putString(KEY_PART_ID, notifData[NotificationUtil.paramPartId]).apply()
                }
            }
        }

        @JvmStatic
        fun deleteData(context: Context?) {
            // clear() empties the whole notification file, which in this code holds only the
            // sixteen payload keys.
            if (context != null) {
                val preferences = getSharedPreferences(context)
                preferences.edit().clear().apply()
            }
        }
    }
}
