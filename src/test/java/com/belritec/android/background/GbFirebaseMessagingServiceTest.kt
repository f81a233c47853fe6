/*
 * Feeds RemoteMessages to GbFirebaseMessagingService.onMessageReceived and inspects the
 * NotificationManager's active notifications. The tests cover channel grouping and de-duplication,
 * suppression for the open chat, removal by later push types, the splash intent a tap carries, and
 * NotificationUtil's sound limit.
 */
package com.belritec.android.background

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.belritec.android.activity.KotlinSplashActivity
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.util.NotificationUtil
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The FCM push receiver and the push data a tap hands to the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GbFirebaseMessagingServiceTest {

    /**
     * Built but never created, so only onMessageReceived and getSystemService are called on it.
     */
    private val service = Robolectric.buildService(GbFirebaseMessagingService::class.java).get()
    private val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * When title is non-null, the gcm.n.e, title and body keys make the push a notification
     * message. A null title sends data keys only.
     */
    private fun push(action: String, type: String, channel: String = "", message: String = "", title: String? = "Ms Tan") {
        val extras = Bundle().apply {
            putString("action", action); putString("type", type)
            putString("channel_id", channel); putString("message_id", message)
            if (title != null) { putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", "See you at 4") }
        }
        service.onMessageReceived(RemoteMessage(extras))
    }

    /**
     * Pairs each active notification's message_id extra with its group key.
     */
    private fun shown() = manager.activeNotifications.map { it.notification.extras.getString("message_id") to it.notification.group }

    @Test
    fun genieAskPushesAreGroupedByChannelShownOnceAndClearedWhenSeen() {
        push("9", "184", "c1", "m1")
        push("9", "184", "c1", "m1")
        push("9", "184", "c1", "m2")
        // m1 arrives twice but appears once. The third entry has an empty message_id and shares
        // the c1 group key.
        assertEquals(setOf("m1" to "c1 new_message", "m2" to "c1 new_message", "" to "c1 new_message"), shown().toSet())
        // The set above would hide duplicates; this count of three confirms m1 was not shown
        // twice.
        assertEquals(3, shown().size)

        // No push for the chat that is open.
        KotlinUserPreferencesManager.markCurrentChannelChat(service, "c2")
        // c2 is marked as the current chat, so its message adds nothing.
        push("9", "184", "c2", "m5")
        assertEquals(3, shown().size)

        // A message deleted by the teacher leaves; the channel seen elsewhere clears its group.
        push("9", "185", "c1", "m1", title = null)
        assertEquals(setOf("m2", ""), shown().map { it.first }.toSet())
        // Type 181 on c1 with no message id removes every notification in that channel.
        push("9", "181", "c1", title = null)
        assertEquals(emptyList<Any>(), shown())
    }

    @Test
    fun anOtherPushOpensTheSplashWithItsRoutingData() {
        push("3", "46")

        val notification = manager.activeNotifications.single().notification
        // savedIntent is the intent inside the notification's PendingIntent, the one a tap would
        // launch.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(KotlinSplashActivity::class.java.name, intent.component!!.className)
        assertEquals("3", intent.getStringExtra("action"))
        assertEquals("46", intent.getStringExtra("type"))

        // A data push without a notification block shows nothing.
        push("3", "46", title = null)
        // The data-only push adds nothing, so the count stays at one.
        assertEquals(1, manager.activeNotifications.size)
    }

    @Test
    fun twoOtherPushesInTheSameSecondBothStayShown() {
        push("3", "46")
        // Two pushes with the same action and type, sent back to back, each get their own
        // notification.
        push("3", "46", title = "Mr Ng")

        assertEquals(2, manager.activeNotifications.size)
    }

    @Test
    fun withinAMinuteOnlyTheFirstFourPushesPlaySound() {
        // List(6) calls isSoundAllow six times in order, and only the first four calls allow
        // sound.
        assertEquals(listOf(true, true, true, true, false, false), List(6) { NotificationUtil.isSoundAllow(service) })
    }
}
