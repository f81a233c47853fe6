/*
 * Sends Google Analytics hits through one Tracker, built in init from the global_tracker XML
 * config. The two send overloads differ only in where the Long argument sits.
 */
package com.belritec.student.core.tracker

import android.app.Application

import com.belritec.student.core.R
import com.belritec.student.core.config.CoreApp
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticUtil(val app: Application) {

    private var tracker: Tracker

    init {
        GoogleAnalytics.getInstance(app).run {
            // In debug mode the SDK runs dry, so hits are built but not dispatched.
            setDryRun(CoreApp.debugMode)
            tracker = newTracker(R.xml.global_tracker)
        }
    }

    /**
     * Event hit; a Long in the last position selects this overload rather than the timing one.
     */
    fun send(category: String, action: String, label: String, value: Long) {
        HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)
            .setLabel(label)
            .setValue(value)
            .build()
            .let {
                tracker.send(it)
            }
    }

    /**
     * Timing hit, chosen when the Long comes second; value is the timing interval, named by
     * variable.
     */
    fun send(category: String, value: Long, variable: String, label: String) {
        HitBuilders.TimingBuilder()
            .setCategory(category)
            .setValue(value)
            .setVariable(variable)
            .setLabel(label)
            .build()
            .let {
                tracker.send(it)
            }
    }
}
