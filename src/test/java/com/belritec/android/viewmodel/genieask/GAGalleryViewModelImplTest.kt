/*
 * Tests the full-screen gallery over the rig's repository, with a socket that answers nothing. The
 * first test seeds Room with attachments and reads one channel's media. The second wraps the
 * repository by delegation so each channel's sources are flows and LiveData the test drives. It
 * then switches between request kinds and clears the model, checking that sources left behind no
 * longer change ldMediaList.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.belritec.android.model.microservices.AttachmentEntity
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The full-screen media gallery: GAGalleryViewModelImpl over the real repository and the attachments Room keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GAGalleryViewModelImplTest {

    private val rig = GenieAskRig { _, _ -> null }

    @Test
    fun theGallerySwipesTheRoomsImagesAndAudioNewestFirst() {
        thread {
            // The DAO write runs on its own thread and is joined, so the rows are stored before
            // the view model reads. Index 3 goes to channel c2, and sentAt is 1000 times the
            // index.
            rig.db.attachmentDao().saveAttachments(listOf("IMAGE", "FILE", "AUDIO", "IMAGE").mapIndexed { i, type ->
                AttachmentEntity(msgId = "m$i", channelId = if (i == 3) "c2" else "c1", type = type, fileDuration = 0f, sentAt = 1000L * i)
            })
        }.join()
        val viewModel = GAGalleryViewModelImpl(rig.app, rig.repo)

        viewModel.requestGetMediaFromAttachment("c1")

        // Channel c1 holds m0 IMAGE at 0, m1 FILE at 1000 and m2 AUDIO at 2000. Dropping the FILE
        // and ordering newest first gives m2, then m0.
        awaitMain { viewModel.ldMediaList.value!!.size == 2 }
        assertEquals(listOf("m2", "m0"), viewModel.ldMediaList.value!!.map { it.msgId })
        assertEquals(false, viewModel.ldLoading.value)
    }

    @Test
    fun aNewRequestAndClearingTheGalleryStopFollowingTheEarlierSource() {
        // One MutableStateFlow per channel, each starting with a single IMAGE item whose id is the
        // channel id followed by m1.
        val flows = listOf("c1", "c2").associateWith { MutableStateFlow(listOf(BaseAttachmentView(type = "IMAGE", msgId = "${it}m1"))) }
        val chat = MutableLiveData(emptyList<ChatMessageView>())
        // Members not overridden here forward to the rig's repository through Kotlin delegation.
        val sources = object : GenieAskRepository by rig.repo {
            override suspend fun flowAttachment(channelId: String) = flows.getValue(channelId)
            override suspend fun flowGalleryAttachment(channelId: String) = flows.getValue(channelId)
            override fun liveDataAttachmentsMessage(channelId: String) = chat
        }
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = GAGalleryViewModelImpl(rig.app, sources) as T
        })[GAGalleryViewModelImpl::class.java]
        // Reads the message ids of the current list; ldMediaList must already hold a value when it
        // is called.
        val shown = { viewModel.ldMediaList.value!!.map { it.msgId } }

        viewModel.requestGetMediaFromChat("c1")
        // The chat request has subscribed once the chat LiveData has an observer.
        awaitMain { chat.hasObservers() }
        viewModel.requestAllAttachments("c2")
        awaitMain { shown() == listOf("c2m1") }
        // Switching to all attachments for c2 must have removed the observer from the chat source.
        assertFalse(chat.hasObservers())
        viewModel.requestGetMediaFromAttachment("c1")
        awaitMain { shown() == listOf("c1m1") }
        // A new value on c2's flow after switching to c1 must leave the shown list as c1's.
        flows.getValue("c2").value = listOf(BaseAttachmentView(type = "IMAGE", msgId = "c2m2"))
        awaitMain { true }
        assertEquals(listOf("c1m1"), shown())

        // Clearing the store ends the view model's collection, so a later c1 update no longer
        // reaches ldMediaList.
        store.clear()
        flows.getValue("c1").value = listOf(BaseAttachmentView(type = "IMAGE", msgId = "c1m2"))
        awaitMain { true }
        assertEquals(listOf("c1m1"), shown())
    }
}
