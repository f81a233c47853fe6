/*
 * Checks NotificationSettingsViewModelImpl over the real repository and remote data store, with
 * CoreAPI served by GcServer. The server answers the settings list and the dictionary setting by
 * path. The test waits until the settings or an error arrive, checks the rows shown and their
 * order, then changes one setting and the dictionary toggle. Finally it checks that each change
 * produced exactly one form post with the expected fields.
 */
package com.belritec.student.core.viewmodel.notificationsettings

import com.belritec.student.core.datastore.notificationsettings.NotificationSettingsRemoteDataStoreImpl
import com.belritec.student.core.repository.notificationsettings.NotificationSettingsRepositoryImpl
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.android.testutil.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notification settings: the view model over the real repository and data store, CoreAPI on MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationSettingsViewModelImplTest {

    /**
     * A new server for each test instance; tearDown shuts it down.
     */
    private val server = GcServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theShownSettingsFollowTheTopInfoSlotAreFilteredRenamedAndEndWithTheDictionaryToggle() {
        // Four settings come back, and the dictionary setting is "1".
        server.answer = { path, _ ->
            when (path) {
                "user/get_notification_setting/json" -> """{"error":false,"data":[{"notif_type":18,"notif_channel":2,"notif_status":true},
                    {"notif_type":19,"notif_channel":2},{"notif_type":7,"notif_channel":1},{"notif_type":121,"notif_channel":2,"notif_desc":"Chat"}]}"""
                "student/get_dictionary_setting/json" -> """{"error":false,"data":{"dictionary_setting":"1"}}"""
                else -> null
            }
        }
        // No subject is selected (the subject repository answers null), so the chat setting stays.
        val vm = NotificationSettingsViewModelImpl(NotificationSettingsRepositoryImpl(
            NotificationSettingsRemoteDataStoreImpl(server.retrofit.create(CoreAPI::class.java), "key", "uid-1")), fake())
        vm.requestGetNotificationSettingsData()
        // Ends on either settings or an error, so a failed request does not leave the wait
        // running.
        awaitMain { vm.settingsState.value!!.data.isNotEmpty() || vm.uiState.value!!.error != null }
        val shown = vm.settingsState.value!!.data

        // Position 0 is the adapter's top-info row, so the first setting sits at 1.
        assertEquals(listOf(0 to "", 18 to "Skill Level", 121 to "Chat Messages", -1 to "Dictionary"), shown.map { it.type to it.description })
        // The dictionary row is on because dictionary_setting was "1".
        assertEquals(true, shown.last().status)

        // Row 1 is type 18 with status true, so it is posted as notif_status=1.
        vm.updateSetting(shown[1])
        // The toggle is passed in as off, so it is posted as setting=0.
        vm.updateSetting(shown.last().copy(status = false))
        // Four requests in all: the two loads and the two updates.
        awaitMain { server.requests.size == 4 }
        assertEquals(listOf("UID=uid-1&notif_type=18&notif_channel=2&notif_status=1"), server.sent("user/set_notification_setting/json"))
        assertEquals(listOf("UID=uid-1&setting=0"), server.sent("student/update_dictionary_setting/json"))
    }
}
