/*
 * Tracks per-subject study tip counts and the time of the last update in a private preferences
 * file. isAllowUpdate lets an update through only once more than 24 hours have passed since the
 * stored time, storeTotalStored saves the counts and storeLastUpdate saves the time. destroy wipes
 * all of it and puts the timestamp back to -1.
 */
package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Date

class StudyTipsPreferencesManager : IPreferencesManager {

    companion object {
        const val SUBJECT = "s_"
        const val LAST_UPDATED = "lu"

        @Volatile
        private var _instance: StudyTipsPreferencesManager? = null

        @JvmStatic
        val instance: StudyTipsPreferencesManager

        /**
         * Runs once, when the companion is first used; _instance is still null then, so one
         * manager is created and exposed as instance.
         */
        init {
            if (_instance == null) {
                _instance = StudyTipsPreferencesManager()
            }

            instance = _instance!!
        }
    }

    override val name: String = "com.belritec.android.study_tips_preferences"

    override val mode: Int = Context.MODE_PRIVATE

    override fun getSharedPreferences(context: Context): SharedPreferences {

        return context.getSharedPreferences(name, mode)
    }

    private fun reset(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        editor.putLong(LAST_UPDATED, -1)
        return editor
    }

    fun destroy(context: Context) {
        val editor = getSharedPreferences(context).edit()
        // An editor performs clear before any puts when it is applied, so the -1 written by reset
        // survives the clear.
        editor.clear()
        reset(editor)
        editor.apply()
    }

    fun getSubjectCount(context: Context, subjectId: String): Long {

        return getSharedPreferences(context).getLong("${SUBJECT}${subjectId}", 0)
    }

    fun isAllowUpdate(context: Context, lastUpdate: Long = Date().time): Boolean {
        // Compares the time difference in milliseconds against 86,400,000 (24 h); e.g. stored
        // 1,000 and now 86,401,001 gives 86,400,001, which is allowed, and a stored -1 lets any
        // current time pass.
        return (lastUpdate - getSharedPreferences(context).getLong(LAST_UPDATED, -1) > 24 * 60 * 60 * 1000)
    }

    fun storeLastUpdate(context: Context, lastUpdate: Long = Date().time) {
        val editor = getSharedPreferences(context).edit()
        editor.putLong(LAST_UPDATED, lastUpdate)
        editor.apply()
    }

    fun storeTotalStored(context: Context, subjects: Map<String, Long>) {
        val editor = getSharedPreferences(context).edit()
        // Only subjects present in the map are written; counts for other subjects keep their old
        // values.
        for ((subjectId, count) in subjects) {
            editor.putLong("${SUBJECT}${subjectId}", count)
        }
        editor.apply()
    }

}
