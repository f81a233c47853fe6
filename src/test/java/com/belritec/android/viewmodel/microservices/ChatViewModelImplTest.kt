/*
 * Drives the chat room view model against the shared test rig, which holds a real repository and
 * Room database and answers socket calls by name from the lambda below. Each test writes the
 * answers it needs into the fields above the rig before it acts, and leaves the others null so the
 * rig answers null. Stored messages go into Room, the room is entered, and `shown` mirrors each
 * list the view model publishes. Sending, failed sends, pinned messages, slow mode, older pages
 * and room switching are then checked against what the room shows.
 */
package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.model.microservices.FileRequest
import com.belritec.android.model.microservices.ImageMessageRequest
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.TextMessageRequest
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.response.api.microservices.SendChatMessageResponse
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.goOnline
import android.os.Looper
import com.belritec.android.model.microservices.MySlowModeSetting
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.repository.genieask.GenieAskRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.flow.MutableStateFlow
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import com.belritec.android.util.KotlinDateUtil
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat room: ChatViewModelImpl over the real repository and Room, the socket answered here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatViewModelImplTest {

    /**
     * Null by default, so a send gets no answer; the refused-send test depends on that.
     */
    private var sendAnswer: SendChatMessageResponse? = null
    /**
     * Slow-mode end time as the server would format it; null makes the rig answer no slow-mode
     * setting.
     */
    private var slowModeEnd: String? = null
    /**
     * Page returned for an older-messages request; null makes the rig answer null for that call.
     */
    private var olderPage: ArrayList<MessageSocket>? = null
    /**
     * Records the second argument of each getMultipleMessages call, which is the list of quoted
     * message ids.
     */
    private val askedForReplies = ArrayList<Any?>()
    /**
     * The rig names each call and passes its arguments. For sendMessage it copies the pending
     * request's requestId into the answer's first message as req_id. The first test expects three
     * messages, not four, so the answer has to take the pending message's place rather than be
     * added beside it.
     */
    private val rig = GenieAskRig { name, args ->
        when (name) {
            "getTheLatestPinnedMsg" -> MessageSocket().apply { id = "m2" }
            "getMySlowModeExpireTime" -> slowModeEnd?.let { MySlowModeSetting("r1", it) }
            "sendMessage" -> sendAnswer?.also { r -> r.messages!![0].req_id = (args[1] as TextMessageRequest).requestId }
            "getSingleMessageUpAsync" -> olderPage?.let { CompletableDeferred(it) }
            "getMultipleMessages" -> { askedForReplies += args[1]; CompletableDeferred(arrayListOf<MessageSocket>()) }
            "generateImageUploadUrl" -> AttachmentUploadUrlResponse(public_url = "https://cdn.test/photo.png", file_id = "f1")
            "firstAddAttachmentMessage" -> MessageSocket().apply { id = "m3" }
            else -> null
        }
    }
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh view model and
     * rig.
     */
    private val viewModel = ChatViewModelImpl(rig.app, rig.repo)
    /**
     * Last published message list; each emission replaces its whole contents.
     */
    private val shown = ArrayList<BaseMessageView>()

    /**
     * Stores m1 (sentAt 1000) and m2 (sentAt 2000) in room r1, enters the room, and waits until
     * both show in that order.
     */
    private fun enterRoomWithTwoMessages() {
        // Room by default refuses queries on the main thread, which is the thread Robolectric
        // tests run on, so the inserts run on a worker thread that is joined before the room is
        // entered.
        thread {
            val dao = rig.db.messageDao()
            dao.insertMessage(ChatMessageEntity(msgId = "m1", roomId = "r1", senderId = "teacher", type = "TEXT", text = "Hi", sentAt = 1000L))
            dao.insertMessage(ChatMessageEntity(msgId = "m2", roomId = "r1", senderId = "teacher", type = "TEXT", text = "Ask me", sentAt = 2000L))
        }.join()
        viewModel.chatMsgStateFlow.observeForever { shown.clear(); shown.addAll(it) }
        viewModel.enterRoom("r1")
        // The order m1 then m2 follows their sentAt values, 1000 before 2000.
        awaitMain { shown.map { it.msgId } == listOf("m1", "m2") }
    }

    @Test
    fun theRoomShowsItsStoredMessagesAndASentMessageTakesTheServersId() {
        enterRoomWithTwoMessages()
        // The answer is set after entering the room and before the send, so the send gets the
        // server id m3.
        sendAnswer = SendChatMessageResponse().apply { messages = arrayListOf(MessageSocket().apply { id = "m3" }) }

        viewModel.sendMessage("r1", TextMessageRequest.createNewRequest("r1", "What is x?"), false)

        awaitMain { shown.lastOrNull()?.msgId == "m3" }
        assertEquals("MESSAGE_STATUS_SENT", shown.last().status)
        // Three messages: m1, m2, and the sent one now carrying m3.
        assertEquals(3, shown.size)
    }

    @Test
    fun aSendTheServerRefusesStaysInTheRoomMarkedFailed() {
        // No answer is set here, so the rig answers null to sendMessage.
        enterRoomWithTwoMessages()
        val request = TextMessageRequest.createNewRequest("r1", "What is x?")

        viewModel.sendMessage("r1", request, false)

        awaitMain { shown.lastOrNull()?.status == "MESSAGE_STATUS_FAILED" }
        // The failed message keeps the local requestId as its msgId, because no server id ever
        // came back.
        assertEquals(request.requestId, shown.last().msgId)
        assertEquals(listOf("m1", "m2", request.requestId), shown.map { it.msgId })
    }

    @Test
    fun anImageWhoseUploadFailsStaysInTheRoomMarkedFailed() {
        enterRoomWithTwoMessages()
        // A real three-byte file in the cache directory, so the request points at a file that
        // exists.
        val photo = File(rig.app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The rig answers both generateImageUploadUrl and firstAddAttachmentMessage, yet the test
        // expects this send to end failed.
        val request = ImageMessageRequest.createNewRequest("r1", arrayListOf(FileRequest(url = photo.path, name = "photo.png", ext = "png", mime_type = "image/png")))

        viewModel.sendMessage("r1", request, false)

        awaitMain { shown.lastOrNull()?.status == "MESSAGE_STATUS_FAILED" }
        assertEquals(listOf("m1", "m2", request.requestId), shown.map { it.msgId })
    }

    @Test
    fun onlineTheRoomsPinnedMessageShowsFromTheStoredMessages() {
        enterRoomWithTwoMessages()
        // The pin request is made only after the app is marked online.
        RuntimeEnvironment.getApplication().goOnline()

        viewModel.requestTheLatestPinMessage()

        // The rig's pinned answer is a bare message with id m2 and no text.
        awaitMain { viewModel.latestPinnedMsg.value != null }
        // "Ask me" is m2's stored text. The text shown is therefore looked up from the room's
        // stored messages by id, not taken from the socket answer.
        assertEquals("Ask me", viewModel.latestPinnedMsg.value!!.message.text)
    }

    @Test
    fun aMessageSentInSlowModeStartsTheCountdownToItsEnd() {
        // The server answers the end in its time zone, UTC
        slowModeEnd = SimpleDateFormat(KotlinDateUtil.DATE_FORMAT_42, Locale.US)
            .apply { timeZone = KotlinDateUtil.serverTimezone }.format(Date(System.currentTimeMillis() + 65_500))
        sendAnswer = SendChatMessageResponse().apply { messages = arrayListOf(MessageSocket().apply { id = "m3" }) }
        // The final true marks this send as made in slow mode. No room is entered, so no stored
        // messages are needed here.
        viewModel.sendMessage("r1", TextMessageRequest.createNewRequest("r1", "What is x?"), true)

        // About 65 seconds are left (the server's time has whole seconds).
        fun left() = viewModel.slowMode.value!!.split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() }
        awaitMain { viewModel.slowMode.value!!.isNotEmpty() }
        val first = left()
        assertTrue(first in 64..65)
        // Idling the main looper for 30 s advances Robolectric's clock, so the countdown drops by
        // exactly 30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(first - 30, left())
        // After 40 more seconds, 70 s have passed in all, beyond the 64–65 s that were left, so
        // the countdown reads empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertEquals("", viewModel.slowMode.value)
    }

    @Test
    fun enteringAStoredRoomPublishesItWithoutACastError() {
        val errors = ArrayList<Throwable?>()
        // Catches the throwable of every error-level log. A ClassCastException caught while the
        // room loads would show up here even if the view model swallows it.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (priority == Log.ERROR) errors += t }
        })
        // Saves the room through the repository, so entering r1 loads it from storage.
        runBlocking { rig.repo.saveRoom(RoomModel(id = "r1", type = "CHANNEL_TYPE_CLASS", name = "Maths P5")) }

        viewModel.enterRoom("r1")

        awaitMain { viewModel.ldRoom.value != null }
        // The tree is removed before asserting, so a failed assertion does not leave it planted
        // for later tests.
        Timber.uprootAll()
        assertEquals(listOf<ClassCastException>(), errors.filterIsInstance<ClassCastException>())
    }

    @Test
    fun anOlderPageAsksForTheMessagesItsRepliesQuote() {
        enterRoomWithTwoMessages()
        // The older page's message quotes m-1, which is not among the stored messages.
        olderPage = arrayListOf(MessageSocket().apply {
            id = "m0"; channel_id = "r1"; sender_id = "teacher"; status = "MESSAGE_STATUS_SENT"; reply_message_id = "m-1"
        })

        viewModel.loadOldMessages("r1")

        awaitMain { askedForReplies.isNotEmpty() }
        // Exactly one request was made for quoted messages, and it asked for m-1 alone.
        assertEquals(listOf("m-1"), askedForReplies.single())
    }

    @Test
    fun theRoomLeftOrClearedNoLongerReplacesTheRoomShown() {
        // A RoomView that differs only in id and name. Changing the name is how the test makes a
        // room emit a new value.
        fun room(id: String, name: String = "") = RoomView(roomId = id, name = name, channelOnOffline = null, subject = null, formerTeacher = null)
        val rooms = listOf("r1", "r2").associateWith { MutableStateFlow(room(it)) }
        // Delegates everything to the real repository except observeRoom, which returns one
        // hand-driven flow for each room id.
        val sources = object : GenieAskRepository by rig.repo {
            override fun observeRoom(roomId: String) = rooms.getValue(roomId)
        }
        val store = ViewModelStore()
        // The view model is built through a ViewModelProvider so that store.clear() below clears
        // it the way the framework would.
        val chat = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = ChatViewModelImpl(rig.app, sources) as T
        })[ChatViewModelImpl::class.java]

        chat.enterRoom("r1")
        awaitMain { chat.ldRoom.value?.roomId == "r1" }
        chat.enterRoom("r2")
        awaitMain { chat.ldRoom.value?.roomId == "r2" }
        // An update to r1 after switching to r2 must not replace the room shown, which stays r2
        // with an empty name.
        rooms.getValue("r1").value = room("r1", "renamed")
        awaitMain { true }
        assertEquals(room("r2"), chat.ldRoom.value)

        // Clearing the store clears the view model. After that, even the current room's updates
        // must not reach ldRoom.
        store.clear()
        rooms.getValue("r2").value = room("r2", "renamed")
        awaitMain { true }
        assertEquals(room("r2"), chat.ldRoom.value)
    }
}
