/*
 * Checks the room's attachments list against a rig whose socket answers only fetchAttachments,
 * returning four items parsed from JSON with Gson. The first test loads the first media page, then
 * checks three things: the one request sent, the rows grouped under month headers, and the scroll
 * position. The second test builds the view model through a ViewModelStore and clears it. It then
 * fires a socket disconnect and checks that the model's connecting state stays false.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.belritec.android.model.microservices.base.DateHeaderAttachmentView
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.goOnline
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The room's attachments list: GAAttachmentViewModelImpl over the real repository and Room, the socket answered here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GAAttachmentViewModelImplTest {

    /**
     * One entry per fetchAttachments call, in call order, as channel id, filter type and page
     * joined by spaces.
     */
    private val requests = ArrayList<String>()
    private val rig = GenieAskRig { name, args ->
        if (name != "fetchAttachments") null else {
            (args[0] as FetchAttachmentRequest).let { requests += "${it.channelId} ${it.type} ${it.page}" }
            // Item i gets message id m(i+1) and file id f(i), so the AUDIO item at index 3 becomes
            // m4, sent on 2020-03-01 at 12:00 UTC.
            val items = listOf("IMAGE" to "2020-05-02T12", "FILE" to "2020-05-01T12", "VIDEO" to "2020-05-01T10", "AUDIO" to "2020-03-01T12")
                .mapIndexed { i, (type, at) -> """{"type":"$type","message_id":"m${i + 1}","sent_at":"$at:00:00Z","file_id":"f$i",
                    "file_url":"","file_thumbnail_url":"","file_name":"","file_mime_type":"","file_size":"1","file_duration":0,
                    "file_ext":"","sent_by":"t1"}""" }
            // The response keeps its own error in a Throwable field, which the JVM does not let Gson open.
            GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
                // Only fields whose declared type is exactly Exception are skipped; every other
                // field is read from the JSON.
                override fun shouldSkipField(f: FieldAttributes) = f.declaredClass == Exception::class.java
                override fun shouldSkipClass(c: Class<*>) = false
            }).create().fromJson("""{"channel_id":"c1","attachments":[${items.joinToString()}]}""",
                FetchAttachmentsResponse::class.java)
        }
    }

    @Test
    fun theMediaTabListsTheRoomsMediaUnderMonthHeaders() {
        RuntimeEnvironment.getApplication().goOnline()
        val viewModel = GAAttachmentViewModelImpl(rig.app, rig.repo)
        viewModel.attachmentsList.observeForever {}
        viewModel.prepare("c1", GAAttachmentViewModel.AttachmentType.MEDIA)

        viewModel.loadFirstPageAttachment()

        // Five rows: "May 2020", then IMAGE m1 and VIDEO m3, then "March 2020" and AUDIO m4. The
        // FILE item m2 is left out of the media tab.
        awaitMain { viewModel.attachmentsList.value?.size == 5 }
        assertEquals(listOf("c1 ATTACHMENT_FILTER_TYPE_MEDIA 1"), requests)
        assertEquals(listOf("May 2020", "m1", "m3", "March 2020", "m4"),
            viewModel.attachmentsList.value!!.map { (it as? DateHeaderAttachmentView)?.dateString ?: it.msgId })
        // After the first page the list is expected to sit at position 0.
        assertEquals(0, viewModel.scrollToPos.value)
    }

    @Test
    fun aClearedViewModelNoLongerHearsTheSocket() {
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = GAAttachmentViewModelImpl(rig.app, rig.repo) as T
        })[GAAttachmentViewModelImpl::class.java]

        // Clearing the store runs the view model's onCleared before the disconnect below reaches
        // the socket listener.
        store.clear()
        rig.socket!!.onSocketDisconnect()

        awaitMain { true }
        // Still false means the cleared model did not react to the disconnect by setting its
        // connecting state.
        assertEquals(false, viewModel.connectingSocket.value)
    }
}
