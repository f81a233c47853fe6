/*
 * Sends events to Firebase Analytics. Free-form event, category and label names first pass through
 * getFirebaseAnalyticsName. sendApiAnalytic logs the path, method, HTTP code, response length and
 * duration of one API call under the fixed event name EVENT_API_ANDROID and fixed parameter keys.
 */
package com.belritec.student.core.tracker

import android.os.Bundle

import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.util.AppType
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticUtil(private val analytic: FirebaseAnalytics) {

    companion object {
        const val EVENT_API_ANDROID = "ADR_API_TRACK"
        const val PARAM_API_PATH = "API_PATH"
        const val PARAM_API_HTTP_METHOD = "HTTP_METHOD"
        const val PARAM_API_HTTP_CODE = "HTTP_CODE"
        const val PARAM_API_RES_LENGTH = "RES_LENGTH"
        const val PARAM_API_DURATION = "DURATION"
        const val PARAM_API_APPS_TYPE = "APPS_TYPE"

        const val APPS_TYPE_GBS = "GBS"
        const val APPS_TYPE_GBP = "GBP"

        const val PARAM_SEND_EVENT_CATEGORY = "category"
        const val PARAM_SEND_EVENT_LABEL = "label"
    }

    /**
     * Only spaces change, so "Open Page" becomes "Open_Page"; every other character passes through
     * unchanged.
     */
    private fun getFirebaseAnalyticsName(name: String): String {
        return name.replace(" ", "_")
    }

    /**
     * The action becomes the event name, while category and label travel as the "category" and
     * "label" parameters.
     */
    fun sendFirebaseEvent(category: String, action: String, label: String) {
        val firebaseFormattedActionName = getFirebaseAnalyticsName(action)
        Bundle().apply {
            putString(PARAM_SEND_EVENT_CATEGORY, getFirebaseAnalyticsName(category))
            putString(PARAM_SEND_EVENT_LABEL, getFirebaseAnalyticsName(label))
        }.let {
            analytic.logEvent(firebaseFormattedActionName, it)
        }
    }

    /**
     * Only the name is normalized; data is passed as given and may be null for an event without
     * parameters.
     */
    fun sendFirebaseEvent(eventName: String, data: Bundle? = null) {
        val firebaseFormattedActionName = getFirebaseAnalyticsName(eventName)
        analytic.logEvent(firebaseFormattedActionName, data)
    }

    fun sendApiAnalytic(
        apiPath: String, httpMethod: String, resLength: Long, resHttpCode: String, apiDuration: Long
    ) {
        // AppType.Student maps to "GBS"; every other CoreApp.type value maps to "GBP".
        val appsType = if (CoreApp.type == AppType.Student) APPS_TYPE_GBS else APPS_TYPE_GBP
        Bundle().apply {
            putString(PARAM_API_APPS_TYPE, appsType)
            putString(PARAM_API_PATH, apiPath)
            putString(PARAM_API_HTTP_METHOD, httpMethod)
            // resLength and apiDuration are stored as longs, and the rest as strings, including
            // the HTTP code.
            putLong(PARAM_API_RES_LENGTH, resLength)
            putString(PARAM_API_HTTP_CODE, resHttpCode)
            putLong(PARAM_API_DURATION, apiDuration)
        }.let { analytic.logEvent(EVENT_API_ANDROID, it) }
    }
}
