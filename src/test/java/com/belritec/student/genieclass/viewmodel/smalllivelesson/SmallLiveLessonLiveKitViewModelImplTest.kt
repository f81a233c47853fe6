/*
 * Tests the small-class token request against a GcServer reached through the StreamAPI built from
 * its Retrofit instance. smallClass saves a first and last name in UserSession, builds the
 * repository and view model, and sets meeting id and class duration in config, so these values
 * appear in the recorded token form. The two tests differ only in the server reply: a token moves
 * the stream status to ConnectingToWaitingRoom, while a refused one sets authError and leaves the
 * status as it was.
 */
package com.belritec.student.genieclass.viewmodel.smalllivelesson

import android.app.Application
import com.belritec.student.core.account.UserSession
import com.belritec.student.genieclass.datastore.livekit.LiveLessonLiveKitRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepositoryImpl
import com.belritec.student.genieclass.retrofit.api.StreamAPI
import com.belritec.student.genieclass.retrofit.model.livelesson.SmallLiveLessonStreamState
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.android.testutil.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Joining a small (1v4) class: the LiveKit token asked of the stream server in the student's name,
 * then the waiting room; a refused session is reported as an authorisation error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmallLiveLessonLiveKitViewModelImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GcServer()

    @After
    fun tearDown() = server.shutdown()

    private fun smallClass(): SmallLiveLessonLiveKitViewModelImpl {
        // The names are written through one UserSession and read by the separate instance given to
        // the repository, which sends them joined by a space as name.
        UserSession(app).apply { firstName = "Ana"; lastName = "Lim" }
        val repo = LiveLessonLiveKitRepositoryImpl(
            LiveLessonLiveKitRemoteDataStoreImpl(server.retrofit.create(StreamAPI::class.java)), fake(), fake(), UserSession(app)
        )
        return SmallLiveLessonLiveKitViewModelImpl(repo, fake(), fake(), fake(), "4")
            .apply { config = config.copy(meetingId = "room-9", classDuration = "45") }
    }

    @Test
    fun aStudentAsksForATokenInTheirNameThenWaitsToBeAdmitted() {
        server.answer = { _, _ -> """{"error":false,"token":"lk-token"}""" }
        val viewModel = smallClass()

        // With false the form carries admitted=false; user_type=1 and is_small_class=true are sent
        // as well.
        viewModel.prepareTokenLiveStream(false)
        awaitMain { viewModel.config.token.isNotEmpty() }

        assertEquals("lk-token", viewModel.config.token)
        assertEquals(SmallLiveLessonStreamState.ConnectingToWaitingRoom, viewModel.uiState.value!!.streamStatus)
        assertEquals(listOf("room_id=room-9&user_type=1&name=Ana Lim&duration=45&is_small_class=true&admitted=false"),
            server.sent("stream/generate-token"))
    }

    @Test
    fun aRefusedSessionIsAnAuthorisationErrorAndTheStudentStaysOutOfTheWaitingRoom() {
        server.answer = { _, _ -> "401" }
        val viewModel = smallClass()
        // Taken before the request to show that a refusal leaves the status where it started.
        val before = viewModel.uiState.value!!.streamStatus

        viewModel.prepareTokenLiveStream(false)
        awaitMain { viewModel.errorState.value!!.authError == true }

        assertEquals(true, viewModel.errorState.value!!.authError)
        assertEquals(before, viewModel.uiState.value!!.streamStatus)
    }
}
