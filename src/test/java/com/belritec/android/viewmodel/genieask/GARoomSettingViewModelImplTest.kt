/*
 * Covers the per-room mute setting. The rig's socket returns a muted NOTIFICATION setting for c1
 * and records each update as channel, key and value. It answers an update with the accepted flag,
 * or throws when offline is set. A fake notification repository supplies the master switch. The
 * tests cover three cases: reading both states, a mute the server refuses, and a mute that cannot
 * be sent.
 */
package com.belritec.android.viewmodel.genieask

import com.belritec.android.model.KotlinNotificationSetting
import com.belritec.android.model.microservices.ChannelNotificationSetting
import com.belritec.android.model.microservices.ChannelNotificationSettingResponse
import com.belritec.android.model.microservices.Setting
import com.belritec.android.repository.notificationsetting.NotificationSettingRepository
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The per-room mute setting: GARoomSettingViewModelImpl over the real repository, the socket answered here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GARoomSettingViewModelImplTest {

    /**
     * Returned as the update's result; false stands for the server refusing the change.
     */
    private var accepted = true
    /**
     * When true, the update throws after the request is recorded, so sent grows either way.
     */
    private var offline = false
    private val sent = ArrayList<String>()
    private val rig = GenieAskRig { name, args ->
        when (name) {
            "updateChannelNotificationSetting" -> (args[0] as Setting).let { sent += "${it.channel_id} ${it.setting_key} ${it.setting_value}"; if (offline) throw IllegalStateException("offline"); accepted }
            "getChannelNotificationSetting" -> ChannelNotificationSettingResponse("c1", listOf(ChannelNotificationSetting("NOTIFICATION", "mute")))
            else -> null
        }
    }
    /**
     * Every call to this repository returns one setting with type 121 and status true.
     */
    private val masterToggle = fake<NotificationSettingRepository> { _, _ ->
        arrayListOf(KotlinNotificationSetting().apply { type = 121; status = true })
    }
    private val viewModel = GARoomSettingViewModelImpl(rig.repo, masterToggle)

    @Test
    fun theRoomsMuteAndTheGenieAskSwitchAreReadFromTheServer() {
        viewModel.requestNotificationSetting("c1")
        awaitMain { viewModel.liveDataGAMuteState.value != null }
        assertTrue(viewModel.liveDataGAMuteState.value!!.isMute)
        // The master switch state comes from the fake repository's single setting.
        assertEquals(true, viewModel.liveDataPNGenieAskMasterState.value)
    }

    @Test
    fun aMuteTheServerRefusesIsTakenBack() {
        viewModel.requestSetMute("c1", "mute")
        awaitMain { viewModel.isLoading.value == false }
        // An accepted mute leaves the room muted.
        assertTrue(viewModel.liveDataGAMuteState.value!!.isMute)

        accepted = false
        viewModel.requestSetMute("c1", "unmute")
        awaitMain { viewModel.isLoading.value == false }
        // The refused unmute is rolled back to muted, and no error is published.
        assertTrue(viewModel.liveDataGAMuteState.value!!.isMute)
        assertEquals(listOf("c1 NOTIFICATION mute", "c1 NOTIFICATION unmute"), sent)
        assertFalse(viewModel.liveDataError.value != null)
    }

    @Test
    fun aMuteThatFailsToReachTheServerIsTakenBack() {
        offline = true
        viewModel.requestSetMute("c1", "mute")
        awaitMain { viewModel.isLoading.value == false }
        // The failed mute is rolled back to unmuted, and the thrown exception's message reaches
        // liveDataError.
        assertFalse(viewModel.liveDataGAMuteState.value!!.isMute)
        assertEquals("offline", viewModel.liveDataError.value!!.message)
    }
}
