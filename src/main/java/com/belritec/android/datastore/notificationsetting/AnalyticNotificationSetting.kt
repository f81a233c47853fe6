/*
 * Measures how long a notification-settings save takes and reports that time, along with the
 * toggle event, to Google Analytics through KotlinGoogleAnalyticsUtil. The intended order is
 * markStartTime before the save request, markEndTime after it, then sendTimingSaveSetting. The
 * activity is held weakly, so once it is collected both send methods return without sending
 * anything.
 */
package com.belritec.android.datastore.notificationsetting

import android.app.Activity
import com.belritec.android.model.KotlinNotificationSetting
import com.belritec.android.util.KotlinGoogleAnalyticsUtil
import java.lang.ref.WeakReference

class AnalyticNotificationSetting(activity: Activity) {

    var startTime: Long = 0
    var endTime: Long = 0
    private val refActivity: WeakReference<Activity>

    init {
        this.refActivity = WeakReference(activity)
    }

    fun markStartTime() {
        startTime = System.currentTimeMillis()
    }

    fun markEndTime() {
        endTime = System.currentTimeMillis()
    }

    fun sendTimingSaveSetting() {
        val activity = refActivity.get() ?: return

        val screenName = "Profile"
        val category = "Save Notification"
        // The fields start at zero, so skipping either mark call gives a meaningless interval.
        val time = endTime - startTime
        KotlinGoogleAnalyticsUtil.sendTiming(activity, "API Loading", time, screenName, category)
    }

    fun sendEventSaveSetting(setting: KotlinNotificationSetting) {
        val activity = refActivity.get() ?: return

        val category = "Notifications"
        val action = if (setting.status) "Activate" else "Deactivate"
        // Types 51 to 54 inclusive are labelled Group; for example, type 54 gives Group and 55
        // gives Individual.
        val label = if (setting.type >= 51 && setting.type < 55) {
            "Group"
        } else {
            "Individual"
        }

        KotlinGoogleAnalyticsUtil.sendEvent(activity, category, action, label, 1)
    }

}
