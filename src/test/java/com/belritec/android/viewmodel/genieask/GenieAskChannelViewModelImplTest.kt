/*
 * Checks the GenieAsk tab's channel list over the rig's repository. The socket fake reports a
 * connection and answers enrolment and list requests. It delivers the list by calling the store's
 * listener with the current channels. The first test refreshes twice and expects the second list
 * to replace the first. The second test expects a failed private-chat creation to publish the
 * error.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.asLiveData
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.MemberView
import com.belritec.android.model.microservices.PMOptionView
import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.ResponseSubjectsList
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.SubjectCompactEntity
import com.belritec.android.model.response.api.ChannelListResponse
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The GenieAsk tab's channel list: GenieAskChannelViewModelImpl over the real repository and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GenieAskChannelViewModelImplTest {

    /**
     * A CLASS room with the given id and name.
     */
    private fun room(id: String, name: String) = RoomModel().apply { this.id = id; this.name = name; type = "CLASS" }

    /**
     * A var, so the second refresh can send a shorter list.
     */
    private var channels = arrayListOf(room("c1", "Maths 7A"), room("c2", "Science 7A"))
    private var enrolled = true
    /**
     * lateinit because the socket answer below reads rig.socket, which can only run once rig is
     * assigned.
     */
    private lateinit var rig: GenieAskRig

    init {
        rig = GenieAskRig { name, _ ->
            when (name) {
                "isRemoteServiceConnected" -> true
                "isEnrollAnyChannels" -> enrolled
                // The socket answers fetch-student-channel through the store's listener.
                "getChannelListSocket" -> runBlocking {
                    // The qualified this is needed because, inside apply, channels names the
                    // response's own property. runBlocking makes the fake return only after the
                    // listener has run.
                    rig.socket!!.onGetChannelListSuccess(ChannelListResponse().apply { channels = this@GenieAskChannelViewModelImplTest.channels })
                }
                "getStickerList" -> ResponseStickerService()
                "getPMOptions" -> ResponsePMOptions()
                "getSubjectLists" -> ResponseSubjectsList()
                "createPrivateChat" -> throw IllegalStateException("offline")
                else -> null
            }
        }
        // Marks the stored access token as expiring an hour from now, in epoch seconds.
        KotlinUserPreferencesManager.updateAccessTokenExpiredAt(rig.app, System.currentTimeMillis() / 1000 + 3600)
    }

    @Test
    fun aHardRefreshListsTheChannelsTheSocketSends() {
        val viewModel = GenieAskChannelViewModelImpl(rig.app, rig.repo)
        var rooms: List<RoomView> = emptyList()
        // The flow is turned into LiveData and observed forever, so each emission updates rooms.
        viewModel.flowAllRoomView.asLiveData().observeForever { rooms = it }

        viewModel.doHardRefreshChannelList()

        awaitMain { rooms.size == 2 }
        // Compared as sets, so the order of the rooms is not checked.
        assertEquals(setOf("c1" to "Maths 7A", "c2" to "Science 7A"), rooms.map { it.roomId to it.name }.toSet())

        // A second refresh rebuilds the list from the socket alone: a channel the student left is gone.
        channels = arrayListOf(room("c2", "Science 7A"))
        // isEnrollAnyChannels answers false on the next refresh.
        enrolled = false
        viewModel.doHardRefreshChannelList()
        awaitMain { rooms.map { it.roomId } == listOf("c2") && viewModel.isEnrolledAnyChannels.value == false }
        assertFalse(viewModel.isEnrolledAnyChannels.value!!)
    }

    @Test
    fun aPrivateChatTheServerFailsToCreateShowsTheError() {
        val viewModel = GenieAskChannelViewModelImpl(rig.app, rig.repo)
        val teacher = PMOptionView("t1", "c1", 7, true)
        val maths = SubjectCompactEntity(7, "Mathematics", "", "", "", "", "", "", "", "", 0)
        val msTan = MemberView("t1", "Ms", "Tan", "", "", "", "", "USER_TYPE_TEACHER", "")

        // The socket's createPrivateChat throws with the message "offline".
        viewModel.createPrivateChannel(ChatPMOptionsView(teacher, maths, msTan, null))

        awaitMain { viewModel.liveDataError.value != null }
        assertEquals("offline", viewModel.liveDataError.value!!.message)
        // Loading must be switched off again after the failure.
        assertFalse(viewModel.liveDataLoading.value!!)
    }
}
