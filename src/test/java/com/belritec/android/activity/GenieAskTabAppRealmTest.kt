package com.belritec.android.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belritec.android.R
import com.belritec.android.Start
import com.belritec.android.config.AppSocket
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStoreImpl
import com.belritec.android.fragment.GenieAskFragment
import com.belritec.android.model.microservices.ChatMsgContent
import com.belritec.android.model.microservices.ChatMsgFile
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.ResponseSubjectsList
import com.belritec.android.model.microservices.ResponseUserService
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.TextMessageRequest
import com.belritec.android.model.response.api.ChannelListResponse
import com.belritec.android.model.response.api.LastSentMessageModel
import com.belritec.android.model.response.api.microservices.SendChatMessageResponse
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.android.util.RequestCreator
import com.google.firebase.database.FirebaseDatabase
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The main screen's GenieAsk tab and a class room opened from it under the app's own Application
 * (its Realm needs the native library: app-realm JVM), in the host the start gives: the main screen starts
 * GenieAskService, which the start runs as the phone does; the service logs the chat socket in and loads the channels,
 * and later downloads a file the room asks for, whose finish the room offers to open.
 * The GenieAsk repository is over Room, the socket's data store answered here.
 */
@RunWith(RobolectricTestRunner::class)
class GenieAskTabAppRealmTest {

    private val app get() = RuntimeEnvironment.getApplication() as BelritecApplication
    private var connected = false
    private val pdf by lazy { File(app.cacheDir, "homework.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") } }
    private val server = ArrayList<String>()
    private val history = ArrayList<MessageSocket>()
    private val seen = ArrayList<Pair<Any?, Any?>>()
    private lateinit var rig: GenieAskRig
    // The app's chat socket store, where the server's update-channel-seen pushes arrive
    private val chat by lazy {
        GenieAskRemoteDataStoreImpl(AppSocket(), app, fake(), fake(), Dispatchers.IO, fake(), fake(), fake(), fake(), fake(),
            ApiResponsePrinter(), FirebaseDatabase.getInstance(), "", "", "", "", RequestCreator(app))
    }

    // The socket: its login connects it and lists the student's channels; a text is taken only once connected
    init {
        rig = GenieAskRig { name, args ->
            when (name) {
                "getGAToken" -> "token"
                "getExpiryTokenDate" -> System.currentTimeMillis() / 1000 + 3600
                "isRemoteServiceConnected" -> connected
                "logInSocket" -> { connected = true; rig.socket!!.onLoginSocketSuccess(); null }
                "getChannelListSocket" -> rig.socket!!.onGetChannelListSuccess(ChannelListResponse().apply {
                    channels = arrayListOf(RoomModel(id = "c1", type = "CHANNEL_TYPE_CLASS", name = "Maths P5", unread = 2,
                        last_sent_message = LastSentMessageModel(id = "m2")),
                        RoomModel(id = "p1", type = "CHANNEL_TYPE_PRIVATE", name = "Mr Ng"))
                })
                "isEnrollAnyChannels" -> true
                // The class room's history: none unless a test gives it
                "firstLoadMessageChannel" -> listOf(CompletableDeferred(history))
                // The room marks a message seen: the server pushes the channel's new last seen to the student's sessions
                "listenLastSeenChannel" -> { chat.setOnOldRemoteDataChangeListener(rig.socket); chat.listenLastSeenChannel() }
                "markLastSeenChannel" -> {
                    seen += args[0] to args[1]
                    chat.appSocketInstance.instance.value.socket.value.listeners("update-channel-seen")
                        .forEach { it.call(JSONObject().put("channel_id", args[0]).put("last_seen_message_id", args[1]).put("unread", 0)) }
                    true
                }
                "getSingleMessageUpAsync" -> CompletableDeferred(arrayListOf<MessageSocket>())
                "getUserInfos" -> ResponseUserService()
                "sendMessage" -> if (!connected) null else SendChatMessageResponse().apply {
                    server += (args[1] as TextMessageRequest).content.text
                    messages = arrayListOf(MessageSocket().apply { id = "m${server.size}" })
                }
                "getStickerList" -> ResponseStickerService()
                "getPMOptions" -> ResponsePMOptions()
                "getSubjectLists" -> ResponseSubjectsList()
                else -> null
            }
        }
        KotlinUserPreferencesManager.updateAccessTokenExpiredAt(rig.app, System.currentTimeMillis() / 1000 + 3600)
    }

    // Firebase Crashlytics, started with the app, makes itself the JVM's default uncaught-exception handler and
    // would end this JVM when a later test's thread throws: the handler from before the test is put back.
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun close() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)

    private fun genieAskTab(): GenieAskFragment {
        Start.host(app)
        // The app's GenieAsk graph, with its view models over the repository here
        rig.installGraph(app)
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        // The phone runs the service the main screen started
        Start.runServices(app)
        main.binding.mainBottomNavigation.findViewById<View>(R.id.menu_genie_ask).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<GenieAskFragment>().single()
    }

    @Test
    fun theGenieAskTabListsTheChannelsThatTheMainScreensServiceLoads() {
        val tab = genieAskTab()

        awaitMain { tab.activeAdapter.currentList.size == 2 }
        assertEquals(setOf("Maths P5", "Mr Ng"), tab.activeAdapter.currentList.map { it.name }.toSet())
    }

    // The class room's row on the tab, laid out
    private fun classRow(tab: GenieAskFragment): View {
        measure(tab.binding.recycleViewChannels)
        return tab.binding.recycleViewChannels.findViewHolderForAdapterPosition(tab.activeAdapter.currentList.indexOfFirst { it.id == "c1" })!!.itemView
    }

    private fun openClassRoom(tab: GenieAskFragment): GenieAskChatNewActivity {
        classRow(tab).performClick()
        val open = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == GenieAskChatNewActivity::class.java.name }
        return Robolectric.buildActivity(GenieAskChatNewActivity::class.java, open).setup().get()
    }

    /** The class room, opened from the tab's list. */
    private fun classRoom(): GenieAskChatNewActivity {
        val tab = genieAskTab()
        awaitMain { tab.activeAdapter.currentList.size == 2 }
        return openClassRoom(tab)
    }

    private fun measure(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    @Test
    fun aTextSentInAClassRoomOpenedFromTheTabReachesTheServer() {
        val room = classRoom()
        room.binding.etChatInput.setText("How do I add fractions?")
        Start.touch(room.binding.ivSendMsg)

        awaitMain { server.isNotEmpty() }
        assertEquals(listOf("How do I add fractions?"), server)
    }

    @Test
    fun theTabsUnreadMarkClearsOnceTheClassRoomHasShownTheNewestText() {
        history += listOf("m1" to "Anyone done Q3?", "m2" to "It's 3/4").map { (id, text) -> MessageSocket().apply {
            this.id = id; channel_id = "c1"; sender_id = "b"; sent_at = "2030-01-01T00:00:0${id.last()}Z"
            content = ChatMsgContent().apply { type = "TEXT"; this.text = text }
        } }
        val tab = genieAskTab()
        awaitMain { tab.activeAdapter.currentList.size == 2 }
        assertEquals(View.VISIBLE, classRow(tab).findViewById<View>(R.id.tv_channel_banner_notif).visibility)

        val room = openClassRoom(tab)
        awaitMain { seen.isNotEmpty() }
        room.finish()

        assertEquals(setOf("c1" to "m2"), seen.toSet())
        awaitMain { tab.activeAdapter.currentList.single { it.id == "c1" }.unread == 0 }
        assertEquals(View.GONE, classRow(tab).findViewById<View>(R.id.tv_channel_banner_notif).visibility)
    }

    @Test
    fun aPdfDownloadedInTheClassRoomSaysSoAndYesViewsTheSavedFile() {
        // The class room's history: a teacher's PDF, at the url its file names
        history += MessageSocket().apply {
            id = "m0"; channel_id = "c1"; sender_id = "teacher"
            content = ChatMsgContent().apply {
                type = "FILE"
                file = ChatMsgFile().apply { this.name = "homework.pdf"; extension = "pdf"; mime_type = "application/pdf"; url = pdf.toURI().toString() }
            }
        }
        val room = classRoom()
        awaitMain { room.newAdapter.currentList.any { it.msgId == "m0" } }
        measure(room.binding.rvChatList)

        val row = room.binding.rvChatList.findViewHolderForAdapterPosition(room.newAdapter.currentList.indexOfFirst { it.msgId == "m0" })!!
        Start.touch(row.itemView.findViewById(R.id.tv_item_file_title))
        // The phone hands the room's download command to the running service, whose worker saves the file and says so
        shadowOf(Looper.getMainLooper()).idle()
        Start.runServices(app)
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_message) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("homework.pdf downloaded", dialog.findViewById<TextView>(R.id.txt_message).text.toString())
        Start.touch(dialog.findViewById(R.id.btn_positive))
        shadowOf(Looper.getMainLooper()).idle()

        val view = shadowOf(room).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf"), listOf(view.action, view.type))
        assertEquals(pdf.readText(), app.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }
}
