package com.belritec.android.database

import com.belritec.android.model.microservices.ChatMessageEntity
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
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())!!
        // Room refuses queries on the main thread, which is the test's thread under Robolectric.
        Executors.newSingleThreadExecutor().submit { readBack(db) }.get()
        db.close()
    }

    private fun readBack(db: AppDatabase) {
        val dao = db.messageDao()
        dao.insertMessage(ChatMessageEntity(msgId = "m1", roomId = "r1", text = "first", sentAt = 1000L))
        dao.insertMessage(ChatMessageEntity(msgId = "m2", roomId = "r1", text = "second", sentAt = 2000L))

        val latest = dao.getTheLatestMessage("r1")!!
        assertEquals("second", latest.message.text)
        assertEquals("first", dao.getOldestMessage("r1")!!.message.text)
        assertNull(dao.getTheLatestMessage("other"))
    }
}
