/*
 * Keeps the state of one active online lesson in a private SharedPreferences file: its ID, meeting
 * ID, meeting type, class name and post-quiz flag, each with a getter and a setter. Every call
 * reopens the file through getSharedPreferences, so callers only need a Context. Getters fall back
 * to an empty string, 0 or false when nothing has been stored. Setters write one value at a time
 * with apply.
 */
package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences

object OnlineLessonPreferenceManager {

    private val KEY_PREFERENCES = "com.belritec.android.preferences_online_lesson_key"
    // Online Lesson
    private val ACTIVE_ONLINE_LESSON_ID = "active_online_lesson_id"
    private val ACTIVE_ONLINE_LESSON_MEETING_ID = "active_online_lesson_meeting_id"
    private val ACTIVE_ONLINE_LESSON_MEETING_TYPE = "active_online_lesson_meeting_type"
    private val ACTIVE_ONLINE_LESSON_POST_QUIZ = "active_online_lesson_post_quiz"
    private val ACTIVE_ONLINE_LESSON_CLASS_NAME = "active_online_lesson_class_name"

    /**
     * MODE_PRIVATE limits the file to this app, and Android hands back the same SharedPreferences
     * object for the same name, so reopening it on every call is cheap.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        val sharedPreferences = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)

        return sharedPreferences
    }

    fun getActiveOnlineLessonClassName(context: Context): String {
        // The elvis turns a possible null from getString into an empty string, so callers never
        // see null; a class name that was never set reads the same as one set to "".
        return getSharedPreferences(context).getString(ACTIVE_ONLINE_LESSON_CLASS_NAME, "") ?: ""
    }

    fun getActiveOnlineLessonID(context: Context): String {
        return getSharedPreferences(context).getString(ACTIVE_ONLINE_LESSON_ID, "") ?: ""
    }

    fun getActiveOnlineLessonMeetingID(context: Context): String {
        return getSharedPreferences(context).getString(ACTIVE_ONLINE_LESSON_MEETING_ID, "") ?: ""
    }

    fun getActiveOnlineLessonType(context: Context): Int {
        // 0 is returned both when no type was stored and when 0 itself was stored, so the two
        // cases cannot be told apart.
        return getSharedPreferences(context).getInt(ACTIVE_ONLINE_LESSON_MEETING_TYPE, 0)
    }

    fun getPostQuizStatus(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(ACTIVE_ONLINE_LESSON_POST_QUIZ, false)
    }

    fun setActiveOnlineLessonClassName(context: Context, className: String) {
        // apply updates the in-memory values at once, so a getter called right after sees the new
        // value, while the disk write finishes in the background.
        getSharedPreferences(context).edit().putString(ACTIVE_ONLINE_LESSON_CLASS_NAME, className).apply()
    }

    fun setActiveOnlineLessonID(context: Context, activeOlID: String) {
        getSharedPreferences(context).edit().putString(ACTIVE_ONLINE_LESSON_ID, activeOlID).apply()
    }

    fun setActiveOnlineLessonMeetingID(context: Context, activeMeetingID: String) {
        getSharedPreferences(context).edit().putString(ACTIVE_ONLINE_LESSON_MEETING_ID, activeMeetingID).apply()
    }

    fun setActiveOnlineLessonType(context: Context, activeMeetingType: Int) {
        getSharedPreferences(context).edit().putInt(ACTIVE_ONLINE_LESSON_MEETING_TYPE, activeMeetingType).apply()
    }

    fun setPostQuizStatus(context: Context, quizStatus: Boolean) {
        getSharedPreferences(context).edit().putBoolean(ACTIVE_ONLINE_LESSON_POST_QUIZ, quizStatus).apply()
    }

}
