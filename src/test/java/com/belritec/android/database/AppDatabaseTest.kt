/*
 * Opens the app database through AppDatabase.getDatabase and checks two DAOs. The message DAO must
 * pick the latest and oldest message of a room. The sticker collection DAO's flow must yield a
 * collection that keeps its saved extension. Every DAO call runs on a single-thread executor and
 * the test waits on it with get(). Each test closes the database only after that wait returns, so
 * no query runs on a closed database.
 */
package com.belritec.android.database

import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.model.microservices.StickerCollectionEntity
import com.belritec.android.model.microservices.StickerCollectionView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {

    @Test
    fun storesAndReadsBackTheLatestChatMessageOfARoom() {
        // getDatabase returns a nullable value; the !! fails the test at once if no database is
        // built.
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())!!
        // Room refuses queries on the main thread, which is the test's thread under Robolectric.
        Executors.newSingleThreadExecutor().submit { readBack(db) }.get()
        db.close()
    }

    @Test
    fun aStickerCollectionReadsBackWithItsFileExtension() {
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())!!
        val dao = db.stickerCollectionDao()
        // The same worker thread saves the row and then reads the flow. first() takes only the
        // first emission, which already holds the saved row because the write finished before it.
        val collections = Executors.newSingleThreadExecutor().submit<List<StickerCollectionView>> {
            dao.saveStickerCollection(StickerCollectionEntity().apply { id = "c1"; extension = "json" })
            runBlocking { dao.flowStickers().first() }
        }.get()
        db.close()
        // single() fails unless exactly one collection reads back.
        assertEquals("json", collections.single().toGenieAskStickers().extension)
    }

    private fun readBack(db: AppDatabase) {
        val dao = db.messageDao()
        // Two messages of room r1, sent at 1000 and 2000. getTheLatestMessage must give the 2000
        // one ("second") and getOldestMessage the 1000 one ("first").
        dao.insertMessage(ChatMessageEntity(msgId = "m1", roomId = "r1", text = "first", sentAt = 1000L))
        dao.insertMessage(ChatMessageEntity(msgId = "m2", roomId = "r1", text = "second", sentAt = 2000L))

        // The query returns a wrapper; the entity's fields are reached through its message
        // property.
        val latest = dao.getTheLatestMessage("r1")!!
        assertEquals("second", latest.message.text)
        assertEquals("first", dao.getOldestMessage("r1")!!.message.text)
        // A room with no rows gives null rather than throwing.
        assertNull(dao.getTheLatestMessage("other"))
    }
}
