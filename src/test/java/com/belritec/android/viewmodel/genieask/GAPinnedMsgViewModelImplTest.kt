/*
 * Checks the pinned messages list over the rig's repository. The first test seeds Room on a
 * background thread and loads two rooms: one with pins, shown newest first, and one with none,
 * which shows the empty state. The second test replaces the pinned source with one MutableLiveData
 * per channel. It then checks that a new load and clearing the model each leave no observer on the
 * source before it.
 */
package com.belritec.android.viewmodel.genieask

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pinned messages list: GAPinnedMsgViewModelImpl over the real repository and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GAPinnedMsgViewModelImplTest {

    private val rig = GenieAskRig { _, _ -> null }

    /**
     * Builds a TEXT message in room c1 whose text equals its id.
     */
    private fun message(id: String, sentAt: Long, pinned: Boolean, deleted: Boolean = false) = ChatMessageEntity(
        msgId = id, roomId = "c1", type = "TEXT", text = id, sentAt = sentAt, isPinned = pinned, isDeleted = deleted)

    @Test
    fun theRoomsPinnedMessagesShowNewestFirstAndAnUnpinnedRoomShowsTheEmptyState() {
        thread {
            val dao = rig.db.messageDao()
            // m2 is not pinned and m4 is pinned but deleted, so only m3 at 3000 and m1 at 1000 are
            // expected, in that order.
            listOf(message("m1", 1000, true), message("m2", 2000, false), message("m3", 3000, true),
                message("m4", 4000, true, deleted = true)).forEach { dao.insertMessage(it) }
        }.join()
        val viewModel = GAPinnedMsgViewModelImpl(rig.repo, rig.app)

        viewModel.loadPinnedMessage("c1")
        // ldLoading turning false marks the load as finished.
        awaitMain { viewModel.ldLoading.value == false }
        assertEquals(listOf("m3", "m1"), viewModel.ldPinnedMsg.value!!.map { it.message.msgId })
        assertEquals(View.GONE, viewModel.ldNoDataVisible.value)

        // Room c2 has no messages, so the no-data view must become visible.
        val empty = GAPinnedMsgViewModelImpl(rig.repo, rig.app)
        empty.loadPinnedMessage("c2")
        awaitMain { empty.ldLoading.value == false }
        assertEquals(View.VISIBLE, empty.ldNoDataVisible.value)
    }

    @Test
    fun aRetriedLoadAndClearingThePinsLeaveNoObserverOnTheEarlierSource() {
        // Each channel's pinned source starts as an empty list.
        val sources = listOf("c1", "c2").associateWith { MutableLiveData<List<ChatMessageView>>(ArrayList()) }
        val repo = object : GenieAskRepository by rig.repo {
            override suspend fun liveDataPinnedMsg(channelId: String) = sources.getValue(channelId)
        }
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = GAPinnedMsgViewModelImpl(repo, rig.app) as T
        })[GAPinnedMsgViewModelImpl::class.java]

        viewModel.loadPinnedMessage("c1")
        awaitMain { sources.getValue("c1").hasObservers() }
        // Loading c2 on the same model must move the observer from c1's source to c2's.
        viewModel.loadPinnedMessage("c2")
        awaitMain { sources.getValue("c2").hasObservers() }
        assertFalse(sources.getValue("c1").hasObservers())

        // After clearing, no source may keep an observer.
        store.clear()
        assertTrue(sources.values.none { it.hasObservers() })
    }
}
