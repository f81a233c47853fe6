package com.belritec.android.viewmodel.genieask

import android.view.View
import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pinned messages list: GAPinnedMsgViewModelImpl over the real repository and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GAPinnedMsgViewModelImplTest {

    private val rig = GenieAskRig { _, _ -> null }

    private fun message(id: String, sentAt: Long, pinned: Boolean, deleted: Boolean = false) = ChatMessageEntity(
        msgId = id, roomId = "c1", type = "TEXT", text = id, sentAt = sentAt, isPinned = pinned, isDeleted = deleted)

    @Test
    fun theRoomsPinnedMessagesShowNewestFirstAndAnUnpinnedRoomShowsTheEmptyState() {
        thread {
            val dao = rig.db.messageDao()
            listOf(message("m1", 1000, true), message("m2", 2000, false), message("m3", 3000, true),
                message("m4", 4000, true, deleted = true)).forEach { dao.insertMessage(it) }
        }.join()
        val viewModel = GAPinnedMsgViewModelImpl(rig.repo, rig.app)

        viewModel.loadPinnedMessage("c1")
        awaitMain { viewModel.ldLoading.value == false }
        assertEquals(listOf("m3", "m1"), viewModel.ldPinnedMsg.value!!.map { it.message.msgId })
        assertEquals(View.GONE, viewModel.ldNoDataVisible.value)

        val empty = GAPinnedMsgViewModelImpl(rig.repo, rig.app)
        empty.loadPinnedMessage("c2")
        awaitMain { empty.ldLoading.value == false }
        assertEquals(View.VISIBLE, empty.ldNoDataVisible.value)
    }
}
