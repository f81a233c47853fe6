/*
 * Exercises the Wowza live-class view model over the FirebaseDatabase instance, with real chat or
 * in-class quiz repositories posting to GcServer. connected() writes a class node with the teacher
 * present and three messages, builds the chat repository for user-1, connects the chat and returns
 * once messages are shown. Tests then write database nodes as the teacher would, or take the
 * database offline, and check the rendered messages, the member and device nodes and the posted
 * forms. The quiz test builds its own view model with the quiz repository in place of the chat
 * one.
 */
package com.belritec.student.genieclass.viewmodel.livelessonwowza

import android.app.Application
import com.belritec.android.testutil.goOnline
import com.belritec.student.genieclass.datastore.chat.ChatCacheDataStoreImpl
import com.belritec.student.genieclass.datastore.chat.ChatRemoteDataStoreImpl
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.inclassquiz.InClassQuizRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepositoryImpl
import com.belritec.student.genieclass.repository.chat.ChatRepositoryImpl
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.belritec.student.genieclass.ui.model.chat.TextMessage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Wowza class: its chat with the teacher (the student's history, the teacher's new messages, a
 * sent question), the stream's start and end, and the in-class quiz (the teacher's question, the
 * student's answer), over the real chat and quiz repositories (the Realtime Database and Auth
 * stand-ins, and GenieClassAPI for sending).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveLessonWowzaViewModelImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GcServer()
    /**
     * One FirebaseDatabase instance serves the whole class. Each test uses its own class id (ol-w,
     * ol-r, ol-d, ol-s, ol-q), which keeps their nodes apart.
     */
    private val db = FirebaseDatabase.getInstance()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Unset sender, senderName and recipient are written as empty strings.
     */
    private fun message(type: Int, content: String, sender: String = "", senderName: String = "", recipient: String = "") =
        mapOf("messageType" to type, "content" to content, "sender" to sender, "senderName" to senderName, "recipient" to recipient)

    /** The class ol-[id] with the teacher in it and three messages, its chat connected. */
    private fun connected(id: String): LiveLessonWowzaViewModelImpl {
        app.goOnline()
        // The class node holds a present teacher and three messages: a type 1 message from the
        // teacher, a type 3 message to user-9, and a type 2 message sent by user-1.
        db.getReference("online-lesson/$id").setValue(mapOf(
            "info" to mapOf("teacher" to mapOf("status" to true)),
            "messages" to mapOf(
                "m1" to message(1, "Welcome", senderName = "Teacher"),
                "m2" to message(3, "Not for you", senderName = "Teacher", recipient = "user-9"),
                "m3" to message(2, "Hello", sender = "user-1"),
            )
        ))
        // user-1 joins as "Ana" on device "dev:1"; the other positional strings are passed as they
        // stand.
        val chat = ChatRepositoryImpl(
            ChatRemoteDataStoreImpl(server.api, db, FirebaseAuth.getInstance(), "key", "uid", "user-1", "Ana", "dev:1", "P4"),
            ChatCacheDataStoreImpl(), db, "user-1"
        )
        val viewModel = LiveLessonWowzaViewModelImpl(
            chat, fake(), fake(), fake(), fake(), fake(), fake(), fake(),
            server.growthBook(), app, "uid", "user-1", "4", Dispatchers.Default
        )
        viewModel.config.onlineLessonID = id
        viewModel.requestConnectChatService()
        // Returns only after the chat reports connected and at least one message is shown.
        awaitMain { viewModel.chatMessageState.value!!.isConnected && viewModel.chatMessageState.value!!.messagesData.isNotEmpty() }
        return viewModel
    }

    @Test
    fun theClassChatShowsTheStudentsMessagesThenTheTeachersNewOnesAndSendsAQuestion() {
        val viewModel = connected("ol-w")
        val shown = { viewModel.chatMessageState.value!!.messagesData.map { "${(it as TextMessage).senderName} ${it.content}" } }

        // The type 1 message shows as "Teacher to Everyone", the student's own as "You", and the
        // one addressed to user-9 is not shown.
        assertEquals(listOf("Teacher to Everyone: Welcome", "You: Hello"), shown())
        // Connecting registers the device with value 1 under the key dev-1 for the device id
        // dev:1.
        assertEquals(1, db.getReference("online-lesson/ol-w/members/user-1/devices/dev-1").get().result.getValue(Int::class.java))

        // A later type 3 message addressed to user-1 is appended third and labelled "Teacher to
        // You".
        db.getReference("online-lesson/ol-w/messages/m4").setValue(message(3, "Good question", senderName = "Teacher", recipient = "user-1"))
        awaitMain { shown().size == 3 }
        assertEquals("Teacher to You: Good question", shown()[2])

        viewModel.requestSendMessage("Why halves?")
        awaitMain { viewModel.errorState.value!!.sendMessageError != null }
        // On success sendMessageError is set to false rather than left null, which the wait above
        // relies on.
        assertEquals(false, viewModel.errorState.value!!.sendMessageError)
        assertEquals(listOf("online_lesson_id=ol-w&content=Why halves?"), server.sent("v2/online_lesson/send_message/json"))
    }

    @Test
    fun aConnectionThatDropsAndComesBackStillCountsTheDeviceOnce() {
        connected("ol-r")
        val member = "online-lesson/ol-r/members/user-1"

        db.goOffline()
        db.goOnline()
        // The wait is for the device node to reappear after reconnecting; totalDevice must then
        // read 1, not 2.
        awaitMain { db.getReference("$member/devices/dev-1").get().result.exists() }

        assertEquals(1, db.getReference("$member/totalDevice").get().result.getValue(Int::class.java))
    }

    @Test
    fun aConnectionThatDropsTakesTheDeviceOffTheCount() {
        connected("ol-d")
        val member = "online-lesson/ol-d/members/user-1"

        db.goOffline()
        // The device node is removed while the database is offline; once online again totalDevice
        // reads 0.
        awaitMain { !db.getReference("$member/devices/dev-1").get().result.exists() }
        db.goOnline()

        assertEquals(0, db.getReference("$member/totalDevice").get().result.getValue(Int::class.java))
    }

    @Test
    fun theTeacherStartingTheStreamShowsTheWelcomeAndEndingItShowsTheEndedDialog() {
        val viewModel = connected("ol-s")
        val status = db.getReference("online-lesson/ol-s/status")
        assertTrue(viewModel.uiState.value!!.isWaitingUiVisible)

        // Writing status 1 sets streamStatus 1 with the welcome dialog. Writing 0 then shows only
        // the ended dialog, hiding both the welcome dialog and the waiting UI.
        status.setValue(1)
        awaitMain { viewModel.uiState.value!!.streamStatus == 1 }
        assertTrue(viewModel.uiState.value!!.isWelcomeDialogVisible)

        status.setValue(0)
        awaitMain { viewModel.uiState.value!!.streamStatus == 0 }
        val ended = viewModel.uiState.value!!
        assertTrue(ended.isEndedDialogVisible && !ended.isWelcomeDialogVisible && !ended.isWaitingUiVisible)
    }

    @Test
    fun theTeachersQuestionShowsUnansweredAndTheChosenAnswerGoesToTheServerAndMarksTheQuestionAnswered() {
        app.goOnline()
        // The duplicate-answer check returns null bubble_amount and correct, which leaves
        // responseAlreadyAnswered null. The answer call returns correct true.
        server.answer = { path, _ ->
            when (path) {
                "v2/online_lesson/check_duplicated_answer/json" -> """{"error":false,"data":{"current_timestamp":1,"bubble_amount":null,"correct":null}}"""
                "v2/online_lesson/answer_question/json" -> """{"error":false,"data":{"bubble_amount":"1","correct":true,"correct_answer":"3"}}"""
                else -> null
            }
        }
        val quiz = InClassQuizRepositoryImpl(InClassQuizRemoteDataStoreImpl(server.api, db, "key", "uid", "user-1"), fake(), ConnectionUtil(app))
        // The quiz repository takes the third constructor slot; in this test no chat is built or
        // connected.
        val viewModel = LiveLessonWowzaViewModelImpl(
            fake(), fake(), quiz, fake(), fake(), fake(), fake(), fake(),
            server.growthBook(), app, "uid", "user-1", "4", Dispatchers.Default
        )
        viewModel.config.onlineLessonID = "ol-q"
        viewModel.connectInClassQuizListener()

        // A question with duration "30", remainingTime 30 and mcqType 1 starts the timer and
        // becomes quizData.
        db.getReference("online-lesson/ol-q/info/ask-question").setValue(mapOf("questionId" to "q7", "duration" to "30", "remainingTime" to 30, "mcqType" to 1))
        awaitMain { viewModel.inClassQuizState.value!!.isTimerOn }
        assertEquals("q7", viewModel.inClassQuizState.value!!.quizData!!.questionId)
        assertNull(viewModel.inClassQuizState.value!!.responseAlreadyAnswered)

        viewModel.sendQuizAnswer(arrayListOf(3))
        awaitMain { viewModel.inClassQuizState.value!!.responseAnswerQuizData != null }
        assertEquals(true, viewModel.inClassQuizState.value!!.responseAnswerQuizData!!.correct)
        // The chosen option list [3] goes out as answer=3; startsWith checks only the leading
        // parameters and leaves the rest of the form unchecked.
        assertTrue(server.sent("v2/online_lesson/answer_question/json").single().startsWith("online_lesson_id=ol-q&question_id=q7&answer=3&"))
        // The answered-question node under the member is awaited separately from the server reply
        // before it is checked.
        awaitMain { db.getReference("online-lesson/ol-q/members/user-1/answered-question").get().result.exists() }
        assertTrue(db.getReference("online-lesson/ol-q/members/user-1/answered-question").get().result.exists())
    }
}
