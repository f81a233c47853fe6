package com.belritec.android.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.android.R
import com.belritec.android.Start
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.AudioMessageRequest
import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.model.microservices.ChatMsgContent
import com.belritec.android.model.microservices.ChatMsgFileEntity
import com.belritec.android.model.microservices.FileMessageRequest
import com.belritec.android.model.microservices.LastSeenMsgResponse
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.PinObserverResponse
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.StickerEntity
import com.belritec.android.model.microservices.TextMessageRequest
import com.belritec.android.model.response.api.LastSentMessageModel
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.goOnline
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The chat room as a student uses it: a file from the attachment sheet, a voice note (its recorder service
 * run by the start; reviewed, it plays from the review's play) and a reply picked from a message's options each go out
 * as their message; the room's title opens its menu; the pin bar shows the latest pin. The room runs
 * under the app's own Application (its Realm needs the native library: app-realm JVM), over the
 * GenieAsk repository and Room, the socket's data store answered here.
 */
@RunWith(RobolectricTestRunner::class)
class GenieAskChatNewActivityAppRealmTest {

    private val sent = ArrayList<Any?>()
    private val rig = GenieAskRig { name, args ->
        when (name) {
            "sendMessage", "firstAddAttachmentMessage", "generateImageUploadUrl" -> { sent += args[1]; null }
            "generateFileUploadUrl", "generateAudioUploadUrl" -> AttachmentUploadUrlResponse(file_id = "f1", public_url = "https://files.example/f1")
            "getTheLatestPinnedMsg" -> MessageSocket().apply { id = "m2" }
            "firstLoadMessageChannel" -> emptyList<Any>()
            else -> null
        }
    }

    private fun openRoom(): GenieAskChatNewActivity {
        // The app's GenieAsk graph, with the room's view models over the repository here
        rig.installGraph(RuntimeEnvironment.getApplication() as BelritecApplication)
        val intent = Intent(RuntimeEnvironment.getApplication(), GenieAskChatNewActivity::class.java)
            .putExtra(GenieAskChatNewActivity.PARAM_ROOM_ID, "r1")
        return Robolectric.buildActivity(GenieAskChatNewActivity::class.java, intent).setup().get()
    }

    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // the view posts its click to the main looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aFilePickedFromTheAttachmentSheetGoesOutAsAFileMessage() {
        val room = openRoom()
        val pdf = File(room.cacheDir, "homework.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }

        touch(room.binding.ivChooseAttachment)
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_file_manager_action))
        val pick = shadowOf(room).nextStartedActivityForResult
        shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        awaitMain { sent.isNotEmpty() }
        val file = (sent.single() as FileMessageRequest).content!!.files.single()
        assertEquals(listOf("pdf", "application/pdf", "https://files.example/f1"), listOf(file.ext, file.mime_type, file.url))
    }

    @Test
    fun aVoiceNoteRecordedInTheRoomGoesOutAsAnAudioMessage() {
        val room = openRoom()
        shadowOf(room.application).grantPermissions(Manifest.permission.RECORD_AUDIO)

        touch(room.binding.ivMicrophone)
        // The phone runs the recorder service the room started: recording, it tells the room, whose bar hides the microphone
        Start.runServices()
        awaitMain { room.recordingFilePath != null }
        assertEquals(View.GONE, room.binding.ivMicrophone.visibility)
        // Robolectric's MediaRecorder writes no file: the microphone's recording
        File(room.recordingFilePath!!).writeBytes(ByteArray(4000) { (it % 97).toByte() })
        touch(room.binding.ivSendAudio)
        // The recorder stops and stops itself; the stopped recording goes out
        Start.runServices()

        awaitMain { sent.isNotEmpty() }
        assertEquals("https://files.example/f1", (sent.single() as AudioMessageRequest).content!!.files.single().url)
        // The input row has its record button back; a second recording starts, and deleted, gives it back too
        assertEquals(View.VISIBLE, room.binding.ivMicrophone.visibility)
        touch(room.binding.ivMicrophone)
        Start.runServices()
        awaitMain { room.binding.ivMicrophone.visibility == View.GONE }
        // Pauses the recording for review and gives it a file of the test's, known to the phone's player
        fun pauseForReview(): String {
            touch(room.binding.ivPauseRecord)
            awaitMain { room.binding.ivPauseRecord.visibility == View.GONE }
            Start.runServices()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val file = room.recordingFilePath!!.also { File(it).writeBytes(ByteArray(4000)) }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), ShadowMediaPlayer.MediaInfo(3000, 0))
            return file
        }
        // Stopped for review, the recording (a file of the test's, known to the phone's player) plays from the review's play,
        // the stop button replacing play; stop pauses it
        val review = pauseForReview()
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        touch(room.binding.ivPlayPlayer)
        assertEquals(listOf(DataSource.toDataSource(review), true, View.VISIBLE, View.GONE), listOf(player?.let { shadowOf(it).dataSource },
            player?.isPlaying, room.binding.ivStopPlayer.visibility, room.binding.ivPlayPlayer.visibility))
        touch(room.binding.ivStopPlayer)
        assertEquals(listOf(false, View.VISIBLE), listOf(player!!.isPlaying, room.binding.ivPlayPlayer.visibility))
        // The next recording's bar shows no review button
        touch(room.binding.ivMicrophone)
        Start.runServices()
        awaitMain { room.binding.ivMicrophone.visibility == View.GONE }
        assertEquals(listOf(View.GONE, View.GONE), listOf(room.binding.ivPlayPlayer.visibility, room.binding.ivStopPlayer.visibility))
        // Stopped for review in its turn, the new recording plays its own file, not the paused one
        val next = pauseForReview()
        touch(room.binding.ivPlayPlayer)
        assertEquals(listOf(DataSource.toDataSource(next), true), listOf(shadowOf(player!!).dataSource, player!!.isPlaying))
        touch(room.binding.ivDeleteAudio)
        Start.runServices()
        awaitMain { room.binding.ivMicrophone.visibility == View.VISIBLE }
    }

    @Test
    fun aReplyPickedFromAMessagesOptionsGoesWithTheNextText() {
        thread { rig.db.messageDao().insertMessage(ChatMessageEntity(msgId = "m1", roomId = "r1", senderId = "teacher", type = "TEXT", text = "Any questions?", sentAt = 1000L)) }.join()
        val room = openRoom()
        awaitMain { room.newAdapter.currentList.any { it.msgId == "m1" } }
        room.binding.rvChatList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        room.binding.rvChatList.layout(0, 0, 1080, room.binding.rvChatList.measuredHeight)

        val row = room.binding.rvChatList.findViewHolderForAdapterPosition(room.newAdapter.currentList.indexOfFirst { it.msgId == "m1" })!!
        row.itemView.findViewById<View>(R.id.ll_container_item_chat).performLongClick()
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_reply))
        room.binding.etChatInput.setText("How do I add fractions?")
        touch(room.binding.ivSendMsg)

        awaitMain { sent.isNotEmpty() }
        assertEquals("m1", (sent.single() as TextMessageRequest).reply_message_id)
        assertEquals(View.GONE, room.binding.clInputReply.root.visibility)
    }

    /** The room laid out at 1080 wide, and the row of the stored message msgId. */
    private fun shownRow(room: GenieAskChatNewActivity, msgId: String): View {
        awaitMain { room.newAdapter.currentList.any { it.msgId == msgId } }
        room.binding.rvChatList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        room.binding.rvChatList.layout(0, 0, 1080, room.binding.rvChatList.measuredHeight)
        return room.binding.rvChatList.findViewHolderForAdapterPosition(room.newAdapter.currentList.indexOfFirst { it.msgId == msgId })!!.itemView
    }

    @Test
    fun aSentFileWhoseNameHasNoExtensionShowsInTheRoom() {
        thread {
            rig.db.messageDao().insertMessage(ChatMessageEntity(msgId = "m1", roomId = "r1", type = "FILE", sentAt = 1000L))
            rig.db.messageFileDao().saveFile(ChatMsgFileEntity().apply { msgId = "m1"; name = "notes"; size = 2048 })
        }.join()

        val row = shownRow(openRoom(), "m1")

        assertEquals("notes", row.findViewById<TextView>(R.id.tv_item_file_title).text.toString())
    }

    @Test
    fun aStickerThatFailedToSendShowsTheFailedMark() {
        thread {
            rig.db.stickerDao().saveSticker(StickerEntity().apply { id = "s1"; collectionId = "c1"; code = "smile" })
            rig.db.messageDao().insertMessage(ChatMessageEntity(msgId = "m1", roomId = "r1", type = "STICKER", sticker_code = "smile",
                sticker_collection_id = "c1", status = "MESSAGE_STATUS_FAILED", sentAt = 1000L))
        }.join()

        val row = shownRow(openRoom(), "m1")

        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.img_failed_send).visibility)
    }

    @Test
    fun theRoomsTitleOpensItsMenu() {
        runBlocking { rig.repo.saveRoom(RoomModel(id = "r1", type = "CHANNEL_TYPE_CLASS", name = "Maths P5")) }
        val room = openRoom()
        awaitMain { room.chatVM.ldRoom.value != null }

        touch(room.binding.toolbarChat.tvTitle)

        val menu = shadowOf(room).nextStartedActivity
        assertEquals(listOf(ChatRoomMenuActivityNew::class.java.name, "r1"),
            listOf(menu.component!!.className, menu.getStringExtra(ChatRoomMenuActivityNew.PARAM_CHANNEL_ID)))
    }

    @Test
    fun theLatestPinShowsOnTheBarOnEntryAndAfterANewPinAndTheBarOpensThePinnedList() {
        RuntimeEnvironment.getApplication().goOnline()
        val room = openRoom()
        // The room's page is stored after the server named its latest pin, m2
        thread {
            rig.db.messageDao().insertMessage(ChatMessageEntity(msgId = "m1", roomId = "r1", senderId = "teacher", type = "TEXT", text = "Test on Monday", sentAt = 1000L))
            rig.db.messageDao().insertMessage(ChatMessageEntity(msgId = "m2", roomId = "r1", senderId = "teacher", type = "TEXT", text = "Bring a ruler", sentAt = 2000L, isPinned = true, pinAt = 3000L))
        }.join()
        awaitMain { room.binding.tvPin.text.endsWith("Bring a ruler") && room.binding.llPin.visibility == View.VISIBLE }

        // The teacher pins m1: the room hears it
        runBlocking { rig.socket!!.onPinMessageStatusChanged(PinObserverResponse(channel_id = "r1", id = "m1", pinned_at = "2030-01-01T00:00:00Z"), true) }
        awaitMain { room.binding.tvPin.text.endsWith("Test on Monday") }

        touch(room.binding.llPin)
        val list = shadowOf(room).nextStartedActivityForResult.intent
        assertEquals(listOf(ChatRoomPinnedActivity::class.java.name, "r1"),
            listOf(list.component!!.className, list.getStringExtra(ChatRoomPinnedActivity.PARAM_CHANNEL_ID)))
    }

    /** A room of twenty texts from another student, more than the screen holds; its stored row names lastId as its last message (and seenId as the student's seen mark). */
    private fun roomOfTwentyTexts(lastId: String, seenId: String = ""): GenieAskChatNewActivity {
        thread { (1..20).forEach { rig.db.messageDao().insertMessage(ChatMessageEntity(msgId = "m$it", req_id = "q$it", roomId = "r1", senderId = "b", type = "TEXT", text = "Text $it", sentAt = it * 1000L)) } }.join()
        runBlocking { rig.repo.saveRoom(RoomModel(id = "r1", type = "CHANNEL_TYPE_CLASS", name = "Maths P5", last_sent_message = LastSentMessageModel(id = lastId), last_seen_message_id = seenId)) }
        return openRoom().also { room -> awaitMain { room.newAdapter.currentList.count { it.msgId.isNotEmpty() } == 20 } }
    }

    /** The other student's next text arriving on the socket. */
    private fun liveText21() = runBlocking { rig.socket!!.onNewMessage(MessageSocket().apply {
        id = "m21"; req_id = "q21"; channel_id = "r1"; sender_id = "b"; sent_at = "2030-01-01T00:00:00Z"
        content = ChatMsgContent().apply { type = "TEXT"; text = "Text 21" }
    }) }

    @Test
    fun aLiveTextFromAnotherStudentShowsInARoomAtItsNewestRow() {
        // The room's stored last message is the newest
        val room = roomOfTwentyTexts("m20")
        val list = room.binding.rvChatList
        list.scrollToPosition(19)
        shadowOf(Looper.getMainLooper()).idle()

        liveText21()

        awaitMain { room.newAdapter.itemCount == 21 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(room.newAdapter.currentList.indexOfFirst { it.msgId == "m21" },
            (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition())
    }

    @Test
    fun aLiveTextIsFollowedAfterTheUnreadRowGoesAtTheNewestRow() {
        // A later visit: the student's seen mark m5 puts the "Unread" row after m5; the student goes to the newest row
        val room = roomOfTwentyTexts("m20", seenId = "m5")
        val list = room.binding.rvChatList
        awaitMain { room.newAdapter.itemCount == 21 }
        list.scrollToPosition(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The server takes the seen mark m20: the room drops the "Unread" row, out of view, with no scroll
        runBlocking { rig.socket!!.onChannelUpdatedLastSeenMsgId(LastSeenMsgResponse(channel_id = "r1", last_seen_message_id = "m20", unread = 0)) }
        awaitMain { room.newAdapter.itemCount == 20 }

        liveText21()

        awaitMain { room.newAdapter.currentList.any { it.msgId == "m21" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(room.newAdapter.itemCount - 1, false),
            listOf((list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition(), room.binding.fabNewMessage.isShown))
    }

    @Test
    fun aLiveTextWhoseChannelRowAlreadyNamesItKeepsTheRoomsLoadedMessages() {
        // The room's stored row already names the incoming text (its update-channel saved first); online, a reload would clear the room
        val room = roomOfTwentyTexts("m21")
        RuntimeEnvironment.getApplication().goOnline()

        liveText21()

        awaitMain { room.newAdapter.itemCount == 21 }
        assertEquals((1..21).map { "m$it" }, room.newAdapter.currentList.map { it.msgId }.filter { it.isNotEmpty() })
    }
}
