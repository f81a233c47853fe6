/*
 * Stores the signed-in session in SharedPreferences: tokens, ids and a few deprecated profile
 * fields. Every property reads or writes the preference file chosen by CoreApp.type at the moment
 * of the call, so the Student and Parent app types keep separate files. Writes go through apply(),
 * which updates the in-memory values at once and persists to disk in the background.
 */
package com.belritec.student.core.account

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.util.AppType

class UserSession constructor(private val context: Context) {
    /**
     * Re-resolved on each access rather than cached, so a change of CoreApp.type switches files
     * for later calls.
     */
    private val sharePref: SharedPreferences
        get() = context.getSharedPreferences(keyPreferences, Context.MODE_PRIVATE)

    private val keyPreferences: String
        get() = when (CoreApp.type) {
            AppType.Student -> KEY_PREFERENCES
            AppType.Parent -> KEY_PREFERENCES_PARENT
        }

    /**
     * Convenience constructor that keeps the application context for preference access.
     */
    constructor(application: Application) : this(application.applicationContext)

    fun clear() {
        // Clears only the file for the current CoreApp.type, removing every key in it, not just
        // the token.
        sharePref.edit().clear().apply()
    }

    /**
     * Empty string when no token is stored; e.g. a stored token abc yields Bearer abc.
     */
    val bearerMcsToken: String
        get() = mcsToken?.let { "Bearer $it" } ?: ""

    /**
     * Setting null removes the key, since SharedPreferences.Editor.putString treats null like
     * remove.
     */
    var mcsToken: String?
        get() = sharePref.getString(PARAM_MCS_TOKEN, null)
        set(value) {
            sharePref.edit().putString(PARAM_MCS_TOKEN, value).apply()
        }

    /**
     * Returns 0 when never set.
     */
    var mcsTokenExpired: Long
        get() = sharePref.getLong(PARAM_MCS_TOKEN_EXPIRED, 0)
        set(value) {
            sharePref.edit().putLong(PARAM_MCS_TOKEN_EXPIRED, value).apply()
        }

    /**
     * A missing uid reads as an empty string instead of null.
     */
    var uid: String
        get() = sharePref.getString(PARAM_USER_UID, null) ?: ""
        set(value) {
            sharePref.edit().putString(PARAM_USER_UID, value).apply()
        }

    var userId: String?
        get() = sharePref.getString(PARAM_USER_ID, null)
        set(value) {
            sharePref.edit().putString(PARAM_USER_ID, value).apply()
        }

    /**
     * In the Student app the student id is the user id itself, sharing the user_id key with
     * userId, so setting one changes the other; in the Parent app it is a separate
     * selected_student_id entry.
     */
    var studentId: String?
        get() = if (CoreApp.type == AppType.Student)
            userId
        else
            sharePref.getString(PARAM_SELECTED_STUDENT_ID, null)

        set(value) {
            if (CoreApp.type == AppType.Student) {
                sharePref.edit().putString(PARAM_USER_ID, value).apply()
            } else {
                sharePref.edit().putString(PARAM_SELECTED_STUDENT_ID, value).apply()
            }
        }

    var mcsUserId: String?
        get() = sharePref.getString(PARAM_MCS_USER_ID, null)
        set(value) {
            sharePref.edit().putString(PARAM_MCS_USER_ID, value).apply()
        }

    /**
     * Deprecated fields are still stored in the same file, so clear() removes them along with the
     * session.
     */
    @Deprecated("this class usage is only to save user token (session), user general data can be get from RealmUserProfile")
    var levelId: String?
        get() = sharePref.getString(PARAM_LEVEL_ID, null)
        set(value) {
            sharePref.edit().putString(PARAM_LEVEL_ID, value).apply()
        }

    @Deprecated("this class usage is only to save user token (session), user general data can be get from RealmUserProfile")
    var firstName: String?
        get() = sharePref.getString(PARAM_FIRST_NAME, null)
        set(value) {
            sharePref.edit().putString(PARAM_FIRST_NAME, value).apply()
        }


    @Deprecated("this class usage is only to save user token (session), user general data can be get from RealmUserProfile")
    var lastName: String?
        get() = sharePref.getString(PARAM_LAST_NAME, null)
        set(value) {
            sharePref.edit().putString(PARAM_LAST_NAME, value).apply()
        }

    @Deprecated("this class usage is only to save user token (session), user general data can be get from RealmUserProfile")
    var bubble: Int
        get() = sharePref.getInt(PARAM_USER_BUBBLE, 0)
        set(value) {
            sharePref.edit().putInt(PARAM_USER_BUBBLE, value).apply()
        }

    companion object {
        private const val KEY_PREFERENCES = "com.belritec.android.preferences_user_data_key"
        private const val KEY_PREFERENCES_PARENT = "com.belritec.parent.preferences_user_data_key"

        private const val PARAM_OLD_MCS_TOKEN = "access_token"
        private const val PARAM_OLD_MCS_TOKEN_EXPIRED = "expired_at"

        private const val PARAM_MCS_TOKEN = "mcs_token"
        private const val PARAM_SELECTED_STUDENT_ID = "selected_student_id"
        private const val PARAM_MCS_TOKEN_EXPIRED = "mcs_token_exp"
        private const val PARAM_USER_ID = "user_id"
        private const val PARAM_MCS_USER_ID = "mcs_user_id"
        private const val PARAM_LEVEL_ID = "level_id"
        private const val PARAM_FIRST_NAME = "first_name"
        private const val PARAM_LAST_NAME = "last_name"
        private const val PARAM_USER_UID = "user_uid"

        private const val PARAM_USER_BUBBLE = "user_bubble"

    }
}
