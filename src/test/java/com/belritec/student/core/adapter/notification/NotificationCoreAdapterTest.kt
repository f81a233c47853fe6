/*
 * Renders one inbox row from a JSON record and checks its age label. The record's date is the
 * current time written in Singapore time, so its age is about zero. Gson parses the record into
 * NotificationData, which goes into the adapter's list and is bound at position 0 into a holder of
 * the normal view type.
 */
package com.belritec.student.core.adapter.notification

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import com.belritec.student.core.R
import com.belritec.student.core.config.NotificationViewType
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The inbox: a row's age counts from the main API's time, which it writes in Singapore time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationCoreAdapterTest {

    @Test
    fun aRowTheServerDatedNowReadsJustNow() {
        // Formatted in Asia/Singapore regardless of the JVM's own zone, so the result does not
        // depend on where the test runs.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("Asia/Singapore") }.format(Date())
        val row = Gson().fromJson("""{"notification_id":"ws-due-1","notification_date":"$now","notification_type":"42",
            "notification_title":"Worksheet due soon","notification_text":"Fractions is due soon."}""", NotificationData::class.java)
        val adapter = NotificationCoreAdapter().apply { notifications = listOf(row) }
        // A parent inside a set-up activity, so the row is inflated with an activity context.
        val parent = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())

        // NORMAL's ordinal picks the row type, and position 0 is the only record.
        val holder = adapter.onCreateViewHolder(parent, NotificationViewType.NORMAL.ordinal).also { adapter.onBindViewHolder(it, 0) }

        assertEquals("Just now", holder.itemView.findViewById<TextView>(R.id.tv_time).text.toString())
    }
}
