/*
 * Holds the selected subject's id, its name and a UI flag in a SharedPreferences file chosen by
 * CoreApp.type. All three are read once when the object is built and cached in fields. Each setter
 * writes through with apply, which saves asynchronously, and updates its cached field, so getters
 * never touch storage.
 */
package com.belritec.student.core.database.sharedpreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.util.AppType
import com.belritec.student.core.util.softParse

class ContentSession(context: Context) {
    private var context: Context = context
    /**
     * The id is stored as an Int and read back as its string form; a missing key gives "0", so
     * this is never null after construction.
     */
    private var mSubjectId: String? = getSharePref().getInt(PARAM_SUBJECT_ID, 0).toString()
    private var mSubjectName = getSharePref().getString(PARAM_SUBJECT_NAME, null)
    /**
     * These initializers call getSharePref, which reads context, so context must stay declared
     * above them.
     */
    private var mIsJCSelected = getSharePref().getBoolean(PARAM_SUBJECT_UI_IMPLEMENTATION, false)

    constructor(application: Application) : this(application.applicationContext)

    private fun getKeyPreferences(): String {
        return when(CoreApp.type){
            AppType.Parent -> KEY_PREFERENCES_PARENT
            AppType.Student -> KEY_PREFERENCES
        }
    }
    private fun getSharePref(): SharedPreferences {
        return context.getSharedPreferences(
            getKeyPreferences(),
            Context.MODE_PRIVATE
        )
    }

    /**
     * Only the file is wiped; the cached fields keep their values until a new instance loads them.
     */
    fun clear(){
        getSharePref()
            .edit()
            .clear()
            .apply()
    }

    var isShowForNonJCSubject: Boolean
        get() = !mIsJCSelected
        set(value) {
            getSharePref().edit().putBoolean(PARAM_SUBJECT_UI_IMPLEMENTATION, value).apply()
            this.mIsJCSelected = value
        }

    var subjectId: String?
        get() = mSubjectId
        set(value) {
            // softParse turns the string into the Int that is stored, so a later load returns that
            // number's string form.
            getSharePref().edit().putInt(PARAM_SUBJECT_ID, value.softParse()).apply()
            this.mSubjectId = value
        }

    var subjectName: String?
        get() = mSubjectName
        set(value) {
            getSharePref().edit().putString(PARAM_SUBJECT_NAME, value).apply()
            this.mSubjectName = value
        }

    companion object {
        private const val KEY_PREFERENCES                   = "com.belritec.android.preferences_content_key"
        /**
         * The parent file name is the same string NotificationSession uses for both its parent
         * files.
         */
        private const val KEY_PREFERENCES_PARENT            = "com.belritec.parent.preferences_user_data_key"

        private const val PARAM_SUBJECT_ID                  = "selected_subject_id"
        private const val PARAM_SUBJECT_NAME                = "selected_subject_name"
        private const val PARAM_SUBJECT_UI_IMPLEMENTATION   = "selected_subject_jc_ui_implement"
    }
}
