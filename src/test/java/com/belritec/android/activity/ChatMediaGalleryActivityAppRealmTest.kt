package com.belritec.android.activity

import android.content.ContentUris
import android.os.Looper
import android.provider.MediaStore
import com.belritec.android.Start
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.model.microservices.AttachmentEntity
import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.ResponseSubjectsList
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import kotlin.concurrent.thread
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The media gallery's download under the app's own Application (its Realm needs the native
 * library: app-realm JVM), in the host the start gives: the gallery starts GenieAskService, whose WorkManager
 * (initialised by the manifest's InitializationProvider) runs the download worker, and the image lands in the
 * phone's MediaStore. The attachment's file comes from a mock server; the GenieAsk repository is over Room.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMediaGalleryActivityAppRealmTest {

    private val app get() = RuntimeEnvironment.getApplication() as BelritecApplication
    private val server = MockWebServer()
    // The service's channel refresh finds the socket signed in, the student in no channel, nothing to list
    private val rig = GenieAskRig { name, _ ->
        when (name) {
            "isRemoteServiceConnected" -> true
            "isEnrollAnyChannels" -> false
            "getStickerList" -> ResponseStickerService()
            "getPMOptions" -> ResponsePMOptions()
            "getSubjectLists" -> ResponseSubjectsList()
            else -> null
        }
    }.also { KotlinUserPreferencesManager.updateAccessTokenExpiredAt(it.app, System.currentTimeMillis() / 1000 + 3600) }

    // Firebase Crashlytics, started with the app, makes itself the JVM's default uncaught-exception handler and
    // would end this JVM when a later test's thread throws: the handler from before the test is put back.
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun close() {
        server.shutdown()
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    @Test
    fun theGallerysDownloadButtonSavesTheImageFromTheServerInTheMediaStore() {
        val image = ByteArray(3000) { (it % 251).toByte() }
        // The file, for the gallery's own image load (Glide) and for the download
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(image))
        }
        thread {
            rig.db.attachmentDao().saveAttachments(listOf(AttachmentEntity(msgId = "m1", channelId = "c1", type = "IMAGE",
                fileUrl = server.url("/files/board.png").toString(), fileName = "board", fileExtension = ".png", fileDuration = 0f)))
        }.join()
        Start.host(app)
        // The app's GenieAsk graph, with its view models over the repository here
        rig.installGraph(app)
        val gallery = Robolectric.buildActivity(ChatMediaGalleryActivity::class.java,
            ChatMediaGalleryActivity.previewGalleryFromAttachment(app, "c1", "m1", "CHANNEL_CLASS_TYPE_NORMAL")).setup().get()
        awaitMain { gallery.adapter.listData.isNotEmpty() }

        Start.touch(gallery.findViewById(com.belritec.android.R.id.iv_action_right))
        shadowOf(Looper.getMainLooper()).idle()
        // The phone runs the service the gallery started, with its download command
        Start.runServices(app)

        // The image the worker fetched, as the phone's MediaStore keeps it
        val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        fun saved() = app.contentResolver.query(images, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!.use {
            if (it.moveToFirst()) app.contentResolver.openInputStream(ContentUris.withAppendedId(images, it.getLong(0)))!!.use { s -> s.readBytes() } else null
        }
        awaitMain { saved()?.size == image.size }
        assertArrayEquals(image, saved())
    }
}
