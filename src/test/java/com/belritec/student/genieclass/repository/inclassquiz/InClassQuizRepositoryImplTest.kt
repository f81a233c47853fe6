/*
 * Builds the in-class quiz repository over two fake stores that log into one shared list. It
 * checks that quiz data pushed by the quiz store reaches the repository's listener unchanged. It
 * also checks that a LiveKit answer first notifies the room and then the quiz backend. The
 * repository is built once per test instance, and the quiz store's listener field is what connects
 * the store to the repository.
 */
package com.belritec.student.genieclass.repository.inclassquiz

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.inclassquiz.InClassQuizRemoteDataStore
import com.belritec.student.genieclass.datastore.livekit.LiveLessonLiveKitRemoteDataStore
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InClassQuizRepositoryImplTest {

    /**
     * Both fakes append here, so the order of entries shows the order of the calls across the two
     * stores.
     */
    private val calls = mutableListOf<String>()

    /**
     * The duplicate check always finds nothing, and each sent answer is logged with its question,
     * answer and time.
     */
    private val quizStore = object : InClassQuizRemoteDataStore {
        override suspend fun checkDuplicateAnswerQuiz(onlineLessonId: String, questionId: String) = null
        override suspend fun sendQuizAnswer(onlineLessonID: String, questionID: String, answer: String, timeSpent: Int) =
            AnswerInClassQuiz().also { calls += "answer:$questionID:$answer:$timeSpent" }
        override fun listenQuizData(onlineLessonId: String) {}
        override fun listenQuizHasAnsweredData(onlineLessonId: String) {}
        override suspend fun updateInClassQuizHasAnswered(onlineLessonId: String) {}
        override fun removeQuizHasAnsweredListener(onlineLessonId: String) {}
        // Starts null; the first test uses !!, so the repository must have set this field by the
        // time the test runs.
        override var onQuizDataListener: InClassQuizRemoteDataStore.OnQuizDataListener? = null
        override var quizHasAnsweredListener: ValueEventListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {}
            override fun onCancelled(error: DatabaseError) {}
        }
    }

    /**
     * Only the call that notifies the room is logged; the other LiveKit calls return null or do
     * nothing.
     */
    private val liveKitStore = object : LiveLessonLiveKitRemoteDataStore {
        override suspend fun getLatestLiveLessonMetaData(onlineLessonID: String) = null
        override suspend fun getLiveLessonToken(roomId: String, duration: Int, userName: String, isSmallClass: Boolean, admitted: Boolean) = null
        override suspend fun logRTCStats(onlineLessonId: Int, roomId: String, videoStats: String, audioStats: String, isRemoteRtc: Boolean) {}
        override suspend fun triggerLiveKitEventToUpdateUserAnswerQuiz(onlineLessonID: String, meetingRoomId: String, questionID: String, answer: String) {
            calls += "room:$meetingRoomId:$questionID:$answer"
        }
    }

    /**
     * Built after both fakes, which it takes in its constructor.
     */
    private val repo = InClassQuizRepositoryImpl(quizStore, liveKitStore, ConnectionUtil(RuntimeEnvironment.getApplication()))

    @Test
    fun quizDataFromTheStoreReachesTheRepositoryListener() {
        val received = mutableListOf<InClassQuiz>()
        repo.onInClassQuizRepoListener = object : InClassQuizRepository.OnInClassQuizRepoListener {
            override fun onQuestionDataUpdated(quizData: InClassQuiz) { received += quizData }
            override fun onQuizTimerChange(timeRemaining: Int) {}
            override fun onQuestionHasAnswered() {}
            override fun onErrorInClassQuizListener(exception: Exception) {}
        }
        val quiz = InClassQuiz()
        // Acts as the quiz store pushing new data, the way a database update would.
        quizStore.onQuizDataListener!!.onQuizDataChange(quiz)
        // The same instance is passed on, not a copy.
        assertSame(quiz, received.single())
    }

    @Test
    fun liveKitAnswerNotifiesTheRoomThenTheQuizBackend() = runBlocking {
        // Sends the answer only once the network is marked validated.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // The lesson id, room id, question, answer and time spent of 12 seconds.
        repo.sendQuizAnswerLiveKit("7", "room-1", "q3", "B", 12)
        // The room hears the question and answer first; only the backend call carries the time
        // spent.
        assertEquals(listOf("room:room-1:q3:B", "answer:q3:B:12"), calls)
    }
}
