/*
 * Runs the feedback repository over a fake data store and Robolectric's connectivity service. It
 * checks when a rating is asked for, and that feedback is sent only while the network is
 * validated. The network state is set through ConnectivityManager's shadow, which ConnectionUtil
 * reads.
 */
package com.belritec.student.genieclass.repository.feedback

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.feedback.LiveLessonFeedbackRemoteDataStore
import com.belritec.student.genieclass.model.feedback.LiveLessonFeedbackResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveLessonFeedbackRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The fake store always reports the same fixed rating and records each send as a string, so a
     * test can check both the order and the arguments of the sends.
     */
    private class FakeStore(private val rating: Int) : LiveLessonFeedbackRemoteDataStore {
        val sent = mutableListOf<String>()
        override suspend fun getLiveLessonFeedback(onlineLessonId: String) =
            LiveLessonFeedbackResponse.Feedback().also { it.rating = rating }
        override suspend fun sendThumbsDownFeedback(onlineLessonId: String, chosenIssuesOptions: String, contentFeedback: String) {
            sent += "down:$onlineLessonId:$chosenIssuesOptions:$contentFeedback"
        }
        override suspend fun sendThumbsUpFeedback(onlineLessonId: String) {
            sent += "up:$onlineLessonId"
        }
        // The issue-report call is not used by these tests and always answers false.
        override suspend fun submitLiveClassIssueReport(olId: Int, issueDescription: String, rtts: String) = false
    }

    /**
     * Sets the active network's capabilities, with or without VALIDATED, on the shadow
     * ConnectivityManager.
     */
    private fun online(validated: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun ratingIsAskedOnlyWhenNoActionWasTaken() = runBlocking {
        val util = ConnectionUtil(app)
        // A stored rating of no action means a rating is still needed; thumbs up means it is not.
        assertTrue(LiveLessonFeedbackRepositoryImpl(FakeStore(LiveLessonFeedbackResponse.RATING_NO_ACTION), util).isNeedRatingFeedback("7"))
        assertFalse(LiveLessonFeedbackRepositoryImpl(FakeStore(LiveLessonFeedbackResponse.RATING_THUMBS_UP), util).isNeedRatingFeedback("7"))
    }

    @Test
    fun feedbackIsSentOnlyOnAValidatedNetwork() = runBlocking {
        // The rating is not read by this test, so any value will do.
        val store = FakeStore(0)
        val repo = LiveLessonFeedbackRepositoryImpl(store, ConnectionUtil(app))
        online(validated = false)
        try {
            repo.sendThumbsUpFeedback("7")
            // AssertionError is not a NoInternetException, so it escapes the catch below and fails
            // the test when no exception is thrown.
            throw AssertionError("expected NoInternetException")
        } catch (expected: NoInternetException) {
        }
        // The check happens before the store is reached, so a failed send leaves no record.
        assertTrue(store.sent.isEmpty())
        online(validated = true)
        repo.sendThumbsUpFeedback("7")
        // The chosen-issues string and the text reach the store unchanged.
        repo.sendThumbsDownFeedback("7", "1,0,0,1", "no sound")
        assertEquals(listOf("up:7", "down:7:1,0,0,1:no sound"), store.sent)
    }
}
