/*
 * Binds one audio chat row to a slowly served remote recording, then rebinds it to a local file
 * before that read ends, and checks that the waveform drawn belongs to the local message.
 * MockWebServer holds back the remote body, and a Robolectric activity hosts the row so its seek
 * bar can draw.
 */
package com.belritec.student.genieclass.adapter

import android.app.Activity
import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.widget.FrameLayout
import com.belritec.student.genieclass.ui.model.chat.AudioMessage
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveLessonChatAdapterTest {

    @Test
    fun aRecycledAudioRowShowsTheWaveformOfItsNewMessage() {
        // The first message is a short remote recording that arrives slowly, the second a longer local one.
        val server = MockWebServer().apply {
            // Ten bytes held back for 500 ms, so the first bind's read is still pending when the
            // row is rebound.
            enqueue(MockResponse().setBody(Buffer().write(ByteArray(10) { 40 })).setBodyDelay(500, TimeUnit.MILLISECONDS))
            start()
        }
        // A hundred bytes, ten times the remote body, so the two recordings differ in length.
        val local = File.createTempFile("voice", ".m4a").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        val adapter = LiveLessonChatAdapter(arrayListOf(
            AudioMessage().apply { content = server.url("/voice").toString() },
            AudioMessage().apply { content = local.path }
        ))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Passing the AUDIO ordinal as the view type is what makes the adapter build a
        // HolderAudio, hence the cast.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), LiveLessonChatAdapter.ChatType.AUDIO.ordinal)
            as LiveLessonChatAdapter.HolderAudio
        activity.setContentView(holder.itemView)

        // Scrolling rebinds the row to the second message while the first one's waveform is still read.
        adapter.onBindViewHolder(holder, 0)
        // Gives the first bind's read time to start before the rebind.
        Thread.sleep(100)
        adapter.onBindViewHolder(holder, 1)
        // Outlasts the 500 ms delay, so a late result for the first message would have arrived by
        // now.
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idle()

        var bars = 0
        // Each drawRect call from the seek bar adds one to the count, which must equal the fifty
        // bars expected for the local message.
        holder.binding.waveSeekBar.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { bars++ }
        })
        assertEquals(50, bars)
        server.shutdown()
    }
}
