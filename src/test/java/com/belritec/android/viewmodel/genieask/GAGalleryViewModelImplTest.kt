package com.belritec.android.viewmodel.genieask

import com.belritec.android.model.microservices.AttachmentEntity
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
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
            rig.db.attachmentDao().saveAttachments(listOf("IMAGE", "FILE", "AUDIO", "IMAGE").mapIndexed { i, type ->
                AttachmentEntity(msgId = "m$i", channelId = if (i == 3) "c2" else "c1", type = type, fileDuration = 0f, sentAt = 1000L * i)
            })
        }.join()
        val viewModel = GAGalleryViewModelImpl(rig.app, rig.repo)

        viewModel.requestGetMediaFromAttachment("c1")

        awaitMain { viewModel.ldMediaList.value!!.size == 2 }
        assertEquals(listOf("m2", "m0"), viewModel.ldMediaList.value!!.map { it.msgId })
        assertEquals(false, viewModel.ldLoading.value)
    }
}
