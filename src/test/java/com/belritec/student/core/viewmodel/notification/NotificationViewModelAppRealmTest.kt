/*
 * Exercises NotificationViewModelImpl over the real NotificationRepositoryImpl with its remote and
 * local data stores. Before each action a test sets the JSON answered for a request path, then
 * waits on a condition over uiNotification or over the recorded paths. The three tests check type
 * filtering and paging, the older_id cursor when the last fetched item is hidden, and that two
 * quick load-more calls add a page only once.
 */
package com.belritec.student.core.viewmodel.notification

import com.belritec.student.core.database.sharedpreferences.NotificationSession
import com.belritec.student.core.datastore.notification.NotificationLocalDataStoreImpl
import com.belritec.student.core.datastore.notification.NotificationRemoteDataStoreImpl
import com.belritec.student.core.repository.notification.NotificationRepositoryImpl
import com.belritec.student.geniesmart.testutil.GsmGraph
import com.belritec.student.geniesmart.testutil.GsmGraphTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The notification inbox: NotificationViewModelImpl over its real repository (the subject
 * store is the core Realm; needs Realm's native library; runs in the app-start JVM).
 */
class NotificationViewModelAppRealmTest : GsmGraphTest() {
    /**
     * A new view model for each test instance, sending requests as "uid-1".
     */
    private val vm = NotificationViewModelImpl(
        NotificationRepositoryImpl(
            g.connection, NotificationRemoteDataStoreImpl(g.coreApi, GsmGraph.KEY, "uid-1"),
            NotificationLocalDataStoreImpl(NotificationSession(g.app)), g.subjectLocal,
        ),
    )

    /**
     * Builds a successful notifications page. Each pair is an id and a type, and the type is
     * written as a quoted string, for example "n1" to 15 becomes
     * {"notification_id":"n1","notification_type":"15"}.
     */
    private fun page(vararg idsAndTypes: Pair<String, Int>) = """{"error":false,"data":[${
        idsAndTypes.joinToString(",") { """{"notification_id":"${it.first}","notification_type":"${it.second}"}""" }
    }]}"""

    /**
     * The shown ids in order; entries can be null, which the last test waits out.
     */
    private fun ids() = vm.uiNotification.value!!.notifications.map { it?.id }

    @Test
    fun listsTheInboxWithoutHiddenTypesPagesOnFromTheLastAndTracksAReadOne() {
        // 90 is a leaderboard notice, which the inbox leaves out; 15 is a worksheet due date.
        g.answers["v2/user/get_notifications/json"] = page("n1" to 15, "n2" to 90, "n3" to 15)
        // Starts the first page load.
        vm.init(null)
        g.await { !vm.uiNotification.value!!.isLoading }
        // n2 has the hidden type 90, so only n1 and n3 are shown.
        assertEquals(listOf("n1", "n3"), ids())

        g.answers["v2/user/get_notifications/json"] = page("n4" to 15)
        vm.loadMoreNotification()
        // Waits until the new page is appended after the first page.
        g.await { ids() == listOf("n1", "n3", "n4") }
        assertEquals(listOf("n1", "n3", "n4"), ids())
        // The next page is requested from n3, the last item both fetched and shown.
        assertTrue(g.request("v2/user/get_notifications/json").body.readUtf8().contains("older_id=n3"))

        g.answers["user/track_notification/json"] = """{"error":false}"""
        vm.sendTracker("n1")
        // Waits until the tracking request has been sent, since it produces no state change to
        // wait on.
        g.await { g.paths().contains("user/track_notification/json") }
        // The tracking request body carries the id that was passed in.
        assertTrue(g.request("user/track_notification/json").body.readUtf8().contains("n1"))
    }

    @Test
    fun pagesOnFromTheLastFetchedNotificationWhenTheInboxHidesIt() {
        // The last item fetched, n2, is the hidden type, so only n1 is shown.
        g.answers["v2/user/get_notifications/json"] = page("n1" to 15, "n2" to 90)
        vm.init(null)
        g.await { !vm.uiNotification.value!!.isLoading }
        assertEquals(listOf("n1"), ids())

        g.answers["v2/user/get_notifications/json"] = page("n3" to 15)
        vm.loadMoreNotification()
        g.await { ids() == listOf("n1", "n3") }
        // The cursor is n2, the last fetched item, not n1, the last shown.
        assertTrue(g.request("v2/user/get_notifications/json").body.readUtf8().contains("older_id=n2"))
    }

    @Test
    fun aSecondLoadMoreWhileOneRunsAddsThePageOnce() {
        g.answers["v2/user/get_notifications/json"] = page("n1" to 15)
        vm.init(null)
        g.await { !vm.uiNotification.value!!.isLoading }

        g.answers["v2/user/get_notifications/json"] = page("n2" to 15)
        vm.loadMoreNotification()
        // A second call made while the first is still running.
        vm.loadMoreNotification()
        g.await { ids() == listOf("n1", "n2") }
        // Gives a duplicate request time to land before the final checks.
        Thread.sleep(500)
        // Waits until no null entries remain, so the list checked next is settled.
        g.await { null !in ids() }
        assertEquals(listOf("n1", "n2"), ids())
        // Two requests in all: the initial load and one load-more.
        assertEquals(2, g.paths().count { it == "v2/user/get_notifications/json" })
    }
}
