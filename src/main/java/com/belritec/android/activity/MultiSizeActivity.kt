package com.belritec.android.activity

import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.student.core.activity.base.LocalizationCoreBaseActivity

open class MultiSizeActivity : LocalizationCoreBaseActivity() {

    private var rotationListener: OrientationEventListener? = null

    /**
     * Null if the application is not a BelritecApplication; saving is then skipped.
     */
    private val gbApp: BelritecApplication?
        get() = application as? BelritecApplication

    /**
     * Phones are locked to portrait; tablets follow the sensor.
     */
    fun initOrientation() {
        if (!isTabletDevice()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    fun isTabletDevice(): Boolean = resources.getBoolean(R.bool.isTablet)

    override fun onPause() {
        super.onPause()

        // Kept in the application so the next resumed activity can restore it.
        gbApp?.run {
            lastScreenOrientation = requestedOrientation
        }
    }

    override fun onResume() {
        val lastOrientation = gbApp?.lastScreenOrientation
        // A stored unspecified orientation leaves the current one untouched; no stored value falls back to portrait
        if (lastOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED && requestedOrientation != lastOrientation) {
            requestedOrientation = lastOrientation ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onResume()
    }
}
