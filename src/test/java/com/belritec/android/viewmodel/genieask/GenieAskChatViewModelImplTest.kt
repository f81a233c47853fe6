/*
 * Seeds Room with one sticker collection, id c1, on a background thread. It then builds the chat
 * view model with user u1 and the default FirebaseDatabase instance. The test checks that
 * liveDataStickers, once observed, lists exactly that collection.
 */
package com.belritec.android.viewmodel.genieask

import com.belritec.android.model.microservices.StickerCollectionEntity
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import com.google.firebase.database.FirebaseDatabase
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat screen's view model: GenieAskChatViewModelImpl over the real repository and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GenieAskChatViewModelImplTest {

    private val rig = GenieAskRig { _, _ -> null }

    @Test
    fun theStoredStickerCollectionsReachTheStickers() {
        thread { rig.db.stickerCollectionDao().saveStickerCollection(StickerCollectionEntity().apply { id = "c1" }) }.join()
        // Built only after the write is joined, so the collection is stored before the view model
        // reads.
        val viewModel = GenieAskChatViewModelImpl(rig.app, rig.repo, "u1", FirebaseDatabase.getInstance())

        viewModel.liveDataStickers.observeForever { }
        // Waits until the sticker LiveData holds a value with at least one item.
        awaitMain { viewModel.liveDataStickers.value?.items?.isNotEmpty() == true }
        assertEquals(listOf("c1"), viewModel.liveDataStickers.value!!.items!!.map { it.id })
    }
}
