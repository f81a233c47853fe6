/*
 * Builds a timing hit from category, value, variable and label and sends it to the application's
 * default Google Analytics tracker; when defaultTracker is null, nothing is sent.
 */
package com.belritec.android.util

import com.belritec.android.config.BelritecApplication
import com.google.android.gms.analytics.HitBuilders

class GoogleAnalyticUtil(val app: BelritecApplication) {
    fun sendTiming(category: String, value: Long, variable: String, label: String) {
        app.defaultTracker
            ?.send(
                HitBuilders.TimingBuilder()
                    .setCategory(category)
                    .setValue(value)
                    .setVariable(variable)
                    .setLabel(label)
                    .build()
            )
    }
}
