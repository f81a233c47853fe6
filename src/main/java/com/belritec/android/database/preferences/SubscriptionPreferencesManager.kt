/*
 * Stores a subscription timestamp per subject in a private preferences file and reports whether
 * the currently selected subject has a valid one. hasSubscription gets the selected subject ID
 * from KotlinContentPreferencesManager and reads the stored time under the key "has_dynamic_<id>".
 * It accepts that time only when it falls on the same month and day as now. destroySubscription
 * clears the whole file.
 */
package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Date

class SubscriptionPreferencesManager : IPreferencesManager {

    companion object {
        const val SUBSCRIPTION = "has_dynamic"

        @Volatile
        private var _instance: SubscriptionPreferencesManager? = null

        @JvmStatic
        val instance: SubscriptionPreferencesManager

        init {
            if (_instance == null) {
                _instance = SubscriptionPreferencesManager()
            }

            instance = _instance!!
        }
    }

    override val name: String = "com.belritec.parent.preferences_subscription"

    override val mode: Int = Context.MODE_PRIVATE

    override fun getSharedPreferences(context: Context): SharedPreferences {

        return context.getSharedPreferences(name, mode)
    }

    private fun getSubscription(context: Context, subjectId: Int): Long {

        // -1 is returned when no time has been stored for this subject.
        return getSharedPreferences(context).getLong(getSubscriptionSubjectKey(subjectId), -1)
    }

    private fun getSubscriptionSubjectKey(subjectId: Int): String {

        return "${SUBSCRIPTION}_${subjectId}"
    }

    fun hasSubscription(context: Context): Boolean {

        val currentSubscriptionSubjectId = KotlinContentPreferencesManager.getSelectedSubjectId(context)

        val lastEndSubscription = getSubscription(context, currentSubscriptionSubjectId)

        val lastSubscriptionDate = Date(lastEndSubscription)
        val currentDate = Date()

        // Covers the -1 default as well as any stored 0 or negative value.
        if (lastEndSubscription <= 0) {

            return false
        }
        else if (lastSubscriptionDate.month * 31 + lastSubscriptionDate.date != currentDate.month * 31 + currentDate.date) {

            return false
        }

        return true
    }

    fun storeSubscription(context: Context, subscription: Long, subjectId: Int) {
        val editor = getSharedPreferences(context).edit()
        editor.putLong(getSubscriptionSubjectKey(subjectId), subscription)
        editor.apply()
    }

    fun destroySubscription(context: Context) {
        // commit writes synchronously, so the cleared state is already on disk when this method
        // returns.
        getSharedPreferences(context).edit().clear().commit()
    }
}
