/*
 * Checks a notification settings row's switch inside a laid-out RecyclerView. The adapter holds
 * two settings and a listener that records each report as its checked flag and the row's
 * description. After the list is measured and laid out at 1080 by 1920 pixels, the second row's
 * switch is clicked. It must report exactly once with true and leave that setting's status true in
 * the adapter's list.
 */
package com.belritec.student.core.adapter.notificationsettings

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R
import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsAdapterTest {

    @Test
    fun tappingASwitchFlipsItsSettingAndReportsItOnce() {
        val reported = mutableListOf<Pair<Boolean, String>>()
        val adapter = NotificationSettingsAdapter().apply {
            // The first entry keeps every default. Only the second has a description, so each
            // report names the row it came from.
            settings = arrayListOf(NotificationSettingsData(), NotificationSettingsData(description = "Reminders"))
            listener = NotificationSettingsAdapter.OnNotificationSettingAction { checked, data ->
                reported += checked to data.description
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // Runs work posted while setting the content view before the list is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // Measured and laid out by hand, since findViewHolderForAdapterPosition finds only rows
        // that have been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // The !! fails the test if row 1 got no holder.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.switch_notif).performClick()

        // Exactly one pair, so the click reported once.
        assertEquals(listOf(true to "Reminders"), reported)
        // The flip is written into the adapter's own settings list.
        assertEquals(true, adapter.settings[1].status)
    }
}
