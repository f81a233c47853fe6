/*
 * Tests the lesson's chat and in-class quiz view model over hand-written fakes, with
 * Dispatchers.Unconfined passed in as the dispatcher. The view model sets the listeners on the
 * chat and quiz fakes when it is built. Each test then fires those listeners directly and idles
 * Robolectric's main looper, so timers and posted updates run, before reading the LiveData.
 * Together the tests cover message order, resending a failed message, the quiz countdown and time
 * spent, skipping questions already answered or over, and connect failure.
 */
package com.belritec.android.viewmodel.onlineLesson

import android.os.Looper
import com.belritec.android.model.ChatMessage
import com.belritec.android.model.ChatRoomInfo
import com.belritec.android.model.genieclass.CheckDuplicateAnswerItem
import com.belritec.android.model.genieclass.InClassQuizZoom
import com.belritec.android.model.response.api.AnswerInClassQuiz
import com.belritec.android.repository.onlineLesson.ChatOlRepository
import com.belritec.android.repository.onlineLesson.GCFeedbackRepository
import com.belritec.android.repository.onlineLesson.GCLogAttendanceRepository
import com.belritec.android.repository.onlineLesson.InClassQuizRepository
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Zoom lesson's chat and in-class quiz, over fake repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatOLViewModelImplTest {

    /**
     * Holds three messages stored out of time order (1, 3, 2). It always reports itself
     * disconnected, and its next send can be made to throw once.
     */
    private class FakeChat : ChatOlRepository {
        override var onChatRepoListener: ChatOlRepository.OnChatRepoListener? = null
        override val messages = arrayListOf(message("a", 1), message("b", 3), message("c", 2))
        override val roomInfo = ChatRoomInfo()
        override val connectedStatus = false
        override var serviceStatus = ChatOlRepository.ServiceStatus.IDLE
        val sent = ArrayList<String>()
        /**
         * When set, the next send throws and the flag clears, so a retry goes through.
         */
        var failNext = false
        override suspend fun connectChatService(onlineLessonID: String) {}
        override fun disconnectChatService() {}
        override suspend fun sendMessage(content: String): Boolean {
            if (failNext) { failNext = false; throw IllegalStateException("offline") }
            // Successful sends are recorded in `sent`, so the test can check what was finally
            // sent.
            return sent.add(content)
        }
        override suspend fun loadMoreMessage(): ArrayList<ChatMessage> = arrayListOf()
    }

    /**
     * Answers the duplicate check with the item it was given. It records the timeSpent it was
     * sent, and marks an answer correct only if it is "2".
     */
    private class FakeQuiz(private val check: CheckDuplicateAnswerItem) : InClassQuizRepository {
        override var onInClassQuizRepoListener: InClassQuizRepository.OnInClassQuizRepoListener? = null
        /**
         * Stays -1 until an answer is sent.
         */
        var timeSpent = -1
        override suspend fun connectQuizListener(onlineLessonId: String) {}
        override suspend fun sendQuizAnswer(onlineLessonID: String, questionID: String, answer: String, timeSpent: Int): AnswerInClassQuiz {
            this.timeSpent = timeSpent
            return AnswerInClassQuiz().apply { correct = answer == "2" }
        }
        override suspend fun checkDuplicateAnswerQuiz(onlineLessonId: String, questionId: String) = check
    }

    /**
     * Never asks for a rating after joining, asks for one on joining, and does nothing on the
     * other calls.
     */
    private object NoFeedback : GCFeedbackRepository {
        override suspend fun checkNeedRatingAfterJoinLesson(onlineLessonId: String) = false
        override suspend fun sendThumbsUpLiveLesson(onlineLessonId: String) {}
        override suspend fun setRatingAlreadyShownToday() {}
        override suspend fun checkNeedRatingWhenJoinLesson(onlineLessonId: String) = true
    }

    private object NoAttendance : GCLogAttendanceRepository {
        override suspend fun logAttendance(startTime: Long, endTime: Long, olId: String, studentId: String) {}
        /**
         * Every attendance duration reads as 0.
         */
        override suspend fun getDurationAttendance(olId: String, studentId: String) = 0
    }

    companion object {
        fun message(id: String, time: Long) = ChatMessage().apply { this.id = id; timestamp = time }
    }

    private val chat = FakeChat()

    /**
     * A new view model over the same FakeChat, with the given quiz repository.
     */
    private fun viewModel(quiz: InClassQuizRepository) =
        ChatOLViewModelImpl(chat, NoAttendance, NoFeedback, quiz, Dispatchers.Unconfined)

    /**
     * Runs main-looper work due within `seconds` of Robolectric's clock; with 0 it runs only what
     * is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * A question that starts at 100_000 ms and lasts "30" seconds, so it ends at 130_000 ms.
     */
    private fun quizData() = InClassQuizZoom().apply { questionId = "q1"; startTime = 100_000; duration = "30" }

    @Test
    fun firstMessagesArriveNewestFirstAndAFailedSendIsResent() {
        val vm = viewModel(FakeQuiz(CheckDuplicateAnswerItem()))
        // The listener is non-null here only because building the view model set it.
        chat.onChatRepoListener!!.onFirstMessageLoaded()
        idle()
        // Newest first: b (time 3), then c (2), then a (1).
        assertEquals(listOf("b", "c", "a"), vm.liveDataGetMessage.value!!.map { it.id })

        chat.failNext = true
        vm.requestSendMessage("hello")
        idle()
        // The failed text is kept in the error list for a resend.
        assertEquals(listOf("hello"), vm.liveDataMessageError.value)

        vm.requestResendFailedMessage()
        idle()
        // The resend sends the text once more, and the error list is emptied.
        assertEquals(listOf("hello"), chat.sent)
        assertTrue(vm.liveDataMessageError.value!!.isEmpty())
    }

    @Test
    fun aNewQuestionStartsTheCountdownAndTheAnswerReportsTimeSpent() {
        // The check answers at 110 s of a quiz that began at 100 s and lasts 30 s: 20 s are left.
        val quiz = FakeQuiz(CheckDuplicateAnswerItem(currentTimestamp = 110_000))
        val vm = viewModel(quiz)
        quiz.onInClassQuizRepoListener!!.onQuestionDataUpdated(quizData())
        idle()
        // Remaining time is start plus duration minus now: 100_000 + 30_000 − 110_000 = 20_000 ms.
        assertEquals(20_000L, vm.inClassQuizState.value!!.remainingTime)
        assertTrue(vm.inClassQuizState.value!!.isTimerOn)

        // Two seconds of idling run the countdown down by 2_000 ms.
        idle(2)
        assertEquals(18_000L, vm.inClassQuizState.value!!.remainingTime)

        vm.sendQuizAnswer("2")
        idle()
        // Time spent is the duration minus what is left: 30_000 − 18_000 = 12_000 ms.
        assertEquals(30_000 - 18_000, quiz.timeSpent)
        assertEquals("2", vm.inClassQuizState.value!!.userAnswer)
        assertTrue(vm.inClassQuizState.value!!.responseAnswerQuizData!!.correct)
    }

    @Test
    fun aQuestionAlreadyAnsweredOrOverShowsNoQuiz() {
        // The check reports the question already answered, with answer "5".
        val answered = FakeQuiz(CheckDuplicateAnswerItem(110_000, "5", true))
        val vm = viewModel(answered)
        answered.onInClassQuizRepoListener!!.onQuestionDataUpdated(quizData())
        idle()
        assertNull(vm.inClassQuizState.value!!.quizData)

        // Checked at 131_000 ms, after the question ended at 130_000 ms.
        val over = FakeQuiz(CheckDuplicateAnswerItem(currentTimestamp = 131_000))
        val vm2 = viewModel(over)
        over.onInClassQuizRepoListener!!.onQuestionDataUpdated(quizData())
        idle()
        assertNull(vm2.inClassQuizState.value!!.quizData)
    }

    @Test
    fun aConnectThatDoesNotComeUpShowsTheChatServiceError() {
        val vm = viewModel(FakeQuiz(CheckDuplicateAnswerItem()))
        vm.requestConnectChatService("ol1")
        idle(1)
        assertEquals(true, vm.liveDataChatServiceError.value)
        assertEquals(false, vm.liveDataConnected.value)
    }
}
